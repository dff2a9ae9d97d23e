package com.dallatro.video.player.downtool;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's videos for a test: real files under external storage, with their rows in a
 * MediaStore provider (Robolectric has none of its own).
 */
public final class DeviceVideos {

    private static final List<Map<String, Object>> rows = new ArrayList<>();

    private DeviceVideos() {
    }

    /** Registers the MediaStore provider, empty. */
    public static void install() {
        rows.clear();
        Robolectric.buildContentProvider(Provider.class).create(MediaStore.AUTHORITY);
    }

    /** Writes a file of sizeBytes at the external-storage path and adds its MediaStore row. */
    public static File add(String relativePath, long durationMs, long sizeBytes, int width, int height,
                           long dateAddedSec) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) sizeBytes]);
        }
        return register(file, durationMs, width, height, dateAddedSec);
    }

    /**
     * A real video of the seconds given, made by Debian's ffmpeg at the external-storage path (a
     * 64x64 test picture with a sine tone), for what must reach the player or ffmpeg, and its row.
     */
    public static File video(String relativePath, int seconds, long dateAddedSec)
            throws IOException, InterruptedException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=64x64:rate=10", "-f", "lavfi", "-i",
                "sine=duration=" + seconds, "-shortest", file.getPath()).inheritIO().start();
        if (ffmpeg.waitFor() != 0) throw new AssertionError("ffmpeg failed");
        return register(file, seconds * 1000L, 64, 64, dateAddedSec);
    }

    /** Adds the MediaStore row of a file that exists (a real video made by a test, say). */
    public static File register(File file, long durationMs, int width, int height, long dateAddedSec) {
        long sizeBytes = file.length();
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Video.Media._ID, (long) rows.size() + 1);
        row.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Video.Media.DURATION, durationMs);
        row.put(MediaStore.Video.Media.SIZE, sizeBytes);
        row.put(MediaStore.Video.Media.WIDTH, width);
        row.put(MediaStore.Video.Media.HEIGHT, height);
        row.put(MediaStore.Video.Media.DATE_ADDED, dateAddedSec);
        rows.add(row);
        return file;
    }

    /** What a media scan of the file does: its row goes when the file is gone, comes when it is there. */
    public static void scan(File file) {
        String path = file.getAbsolutePath();
        if (!file.exists()) {
            rows.removeIf(row -> path.equals(row.get(MediaStore.Video.Media.DATA)));
        } else if (rows.stream().noneMatch(row -> path.equals(row.get(MediaStore.Video.Media.DATA)))) {
            register(file, 0, 0, 0, file.lastModified() / 1000);
        }
    }

    /** Answers queries with the rows, in the requested columns and "column [ASC|DESC]" order. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<Map<String, Object>> sorted = new ArrayList<>(rows);
            if (sortOrder != null) {
                String[] order = sortOrder.trim().split("\\s+");
                Comparator<Map<String, Object>> byColumn = Comparator.comparing(r -> String.valueOf(r.get(order[0])),
                        Comparator.comparingLong(DeviceVideos::asLong).thenComparing(Comparator.naturalOrder()));
                sorted.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : sorted) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static long asLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }
}
