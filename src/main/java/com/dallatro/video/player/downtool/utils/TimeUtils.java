/*
 * Converts between playback positions in milliseconds, percentages and display text.
 */
package com.dallatro.video.player.downtool.utils;

public class TimeUtils {

    /**
     * Truncates both values to whole seconds first: 90500 of 181000 gives 90/181*100 = 49.7, which
     * becomes 49; when total is under 1000, totalSec is 0 and the result comes from dividing by
     * zero in double arithmetic.
     */
    public int calculatePercent(long current, long total) {
        long currentSec = (int) (current / 1000);
        long totalSec = (int) (total / 1000);
        return Double.valueOf((double) currentSec / totalSec * 100).intValue();
    }

    /**
     * Hours appear only when nonzero, and only seconds are zero-padded: 3725000 gives "1:2:05" and
     * 65000 gives "1:05".
     */
    public String formatDuration(long timeInMilli) {
        int hours = (int) (timeInMilli / (1000 * 60 * 60));
        int minutes = (int) (timeInMilli % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((timeInMilli % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        String timeString = "";
        String secondsString = "";

        if (hours > 0) {
            timeString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        timeString = timeString + minutes + ":" + secondsString;
        return timeString;
    }

    /**
     * Truncates to whole seconds: 50 percent of 181500 gives 90000.
     */
    public int scaleByPercent(int percent, int max) {
        max = max / 1000; // Get seconds
        double fraction = percent / 100.0;
        int secondPosition = (int) (fraction * max);
        return secondPosition * 1000; // Convert back to millis
    }

}
