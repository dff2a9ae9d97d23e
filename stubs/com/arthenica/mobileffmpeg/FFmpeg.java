// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg), written for this project.
// It runs the ffmpeg program found on the PATH (on Debian, /usr/bin/ffmpeg) with the given
// arguments on a background thread, reports progress through Config and the exit code through
// the callback. Both callbacks are called on that background thread.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class FFmpeg {

    private static final String PROGRAM = "ffmpeg";
    /** Handed to the callback when ffmpeg cannot be started or the wait for it is interrupted. */
    private static final int RETURN_CODE_FAILED = 1;

    private static final AtomicLong lastExecutionId = new AtomicLong();

    private FFmpeg() {
    }

    /**
     * Starts "ffmpeg arguments..." and returns at once with a new execution id. When ffmpeg ends,
     * callback gets that id and ffmpeg's exit code.
     */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = lastExecutionId.incrementAndGet();
        String[] copy = arguments.clone();
        Thread worker = new Thread(() -> callback.apply(executionId, run(copy)), "ffmpeg-" + executionId);
        worker.start();
        return executionId;
    }

    private static int run(String[] arguments) {
        // -progress pipe:1 makes ffmpeg write key=value progress blocks to its standard output.
        List<String> command = new ArrayList<>(Arrays.asList(PROGRAM, "-nostdin", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            return RETURN_CODE_FAILED;
        }
        try {
            discardInBackground(process.getErrorStream());
            try {
                readProgress(process.getInputStream());
            } catch (IOException e) {
                // Progress is lost, but the exit code below still tells how the command ended.
            }
            return process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return RETURN_CODE_FAILED;
        } finally {
            process.destroy();
        }
    }

    /**
     * Reads ffmpeg's progress blocks until the stream ends. Each block ends with a "progress=" line;
     * the time reported for it is the block's out_time_us (or, from older ffmpeg, out_time_ms,
     * which despite its name also holds microseconds). Blocks whose time is unknown are skipped.
     */
    private static void readProgress(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        long timeMicros = -1;
        String line;
        while ((line = reader.readLine()) != null) {
            int equals = line.indexOf('=');
            if (equals < 0) {
                continue;
            }
            String key = line.substring(0, equals).trim();
            String value = line.substring(equals + 1).trim();
            if (key.equals("out_time_us") || key.equals("out_time_ms")) {
                timeMicros = parseMicros(value);
            } else if (key.equals("progress")) {
                StatisticsCallback callback = Config.getStatisticsCallback();
                if (callback != null && timeMicros >= 0) {
                    callback.apply(new Statistics((int) Math.min(timeMicros / 1000, Integer.MAX_VALUE)));
                }
                timeMicros = -1;
            }
        }
    }

    /** Returns the value as a number, or -1 if it is "N/A" or otherwise not a time. */
    private static long parseMicros(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Keeps ffmpeg's log output from filling its pipe, which would stall the process. */
    private static void discardInBackground(InputStream in) {
        Thread drainer = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                while (in.read(buffer) != -1) {
                    // discard
                }
            } catch (IOException e) {
                // the process has gone; nothing left to read
            }
        }, "ffmpeg-log");
        drainer.setDaemon(true);
        drainer.start();
    }
}
