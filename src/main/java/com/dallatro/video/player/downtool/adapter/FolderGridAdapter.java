package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.view.View;

import folder.VideoFolder;

/**
 * The three-column grid form of FolderListAdapter: the same folder tiles and ad slots, without
 * the thumbnail strip and the "view more" arrow; a tap on the tile opens the folder.
 */
public class FolderGridAdapter extends FolderListAdapter {

    private final FolderClickListener listener;

    public FolderGridAdapter(Activity activity, FolderClickListener listener) {
        super(activity, listener);
        this.listener = listener;
    }

    @Override
    void bindVideos(FolderHolder holder, VideoFolder folder) {
        holder.binding.rlFolderListRecyclerView.setVisibility(View.GONE);
        holder.binding.ivViewMore.setVisibility(View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> listener.onFolderSelected(folder));
    }
}
