package com.dallatro.video.player.downtool.fragments;

import com.dallatro.video.player.downtool.model.DownloadEntry;

import java.util.ArrayList;

/**
 * Every hook is a no-op and getSelectedCount reports 0 unless a subclass overrides it.
 */
public abstract class AbstractFileListFragment extends EmptyFragment {
    public void onFilesLoaded(ArrayList<DownloadEntry> arrayList) {
    }

    public void onPageSelected(int i) {
    }

    public void onRefresh() {
    }

    public void onReset() {
    }

    public void onLoadStarted() {
    }

    public void onLoadFinished() {
    }

    public int getSelectedCount() {
        return 0;
    }
}
