/*
 * Base page type whose file-list hooks all do nothing, so subclasses override only the ones they
 * support.
 */
package com.dallatro.video.player.downtool.fragments;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.util.ArrayList;

public abstract class AbstractFileListFragment extends EmptyFragment {
    public void onFilesLoaded(ArrayList<DownloadEntry> videos) {
    }

    public void onOrientationChanged(int orientation) {
    }

    public void deleteSelected() {
    }

    public void shareSelected() {
    }

    public void playSelected() {
    }

    public void clearSelection() {
    }

    /**
     * With no selection kept here, the count is always zero.
     */
    public int getSelectedCount() {
        return 0;
    }
}
