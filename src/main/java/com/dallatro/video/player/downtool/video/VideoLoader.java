package com.dallatro.video.player.downtool.video;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads every video on the device from MediaStore, newest first, on a background thread and hands
 * the list to the callback on the main thread. The lists sort it further themselves.
 * <p>
 * The DownloadEntry fields are filled the way every adapter reads them: mimeType = duration text,
 * thumbnail = size text, source = resolution text, author = parent folder name ("0" for the
 * storage root), fileName = date-added text, size = duration in ms and duration = size in bytes
 * (the size sort compares getDuration()).
 */
public class VideoLoader {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final String[] PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DATE_ADDED
    };

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public void load(VideoLoadCallback callback) {
        executor.execute(() -> {
            try {
                ArrayList<DownloadEntry> videos = query();
                mainHandler.post(() -> callback.onVideosLoaded(videos));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        });
    }

    private ArrayList<DownloadEntry> query() {
        ArrayList<DownloadEntry> videos = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file is gone are skipped: a deleted file keeps its row until the
                // next media scan, and the lists reload right after a delete.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                File file = new File(path);
                String title = cursor.getString(1) != null ? cursor.getString(1) : file.getName();
                long durationMs = cursor.getLong(2);
                long sizeBytes = cursor.getLong(3);
                String resolution = cursor.getInt(4) + "x" + cursor.getInt(5);
                String dateAdded = dateFormat.format(new Date(cursor.getLong(6) * 1000L));
                String folder = file.getParentFile() != null ? file.getParentFile().getName() : "0";
                videos.add(new DownloadEntry(title, path,
                        PermissionUtils.formatDuration(context, durationMs / 1000L), durationMs,
                        folder, PermissionUtils.formatFileSize(sizeBytes), resolution, sizeBytes, dateAdded));
            }
        }
        return videos;
    }
}
