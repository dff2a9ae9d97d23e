// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg), written for this project.
// Called on each progress update of a running command; see Config.enableStatisticsCallback.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface StatisticsCallback {

    void apply(Statistics statistics);
}
