package com.dallatro.video.player.downtool.video;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.util.ArrayList;

/**
 * Result of VideoLoader.load, delivered on the main thread.
 */
public interface VideoLoadCallback {
    void onVideosLoaded(ArrayList<DownloadEntry> videos);

    void onError(Exception e);
}
