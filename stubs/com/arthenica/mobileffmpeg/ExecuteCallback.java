// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg), written for this project.
// Called once when a command started by FFmpeg.executeAsync has ended.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface ExecuteCallback {

    /** returnCode is ffmpeg's exit code: 0 on success, non-zero otherwise. */
    void apply(long executionId, int returnCode);
}
