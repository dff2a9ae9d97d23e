// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg), written for this project.
// One progress update of a running command; only the processed media time is carried.
package com.arthenica.mobileffmpeg;

public class Statistics {

    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Media time processed so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
