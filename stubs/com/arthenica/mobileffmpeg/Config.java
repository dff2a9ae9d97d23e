// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg), written for this project.
// It only holds the one global statistics callback that FFmpeg reports progress to.
package com.arthenica.mobileffmpeg;

public final class Config {

    private static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /**
     * Sets the callback for progress updates of every running command, replacing any earlier one;
     * null turns updates off. It is read at each update, so it may be set after a command starts.
     */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }
}
