/*
 * Shows the videos from VideoLoader grouped into folders, as a three-column grid or a one-column
 * list chosen by a stored preference, and opens a folder's detail screen on tap. On view creation
 * only one adapter is built and attached. Each load stores the full result in the session, groups
 * it, and hands the folders to whichever adapter the RecyclerView holds. A folder is passed on
 * through the session's currentFolder, which is set before the detail activity starts.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allara.sparkle.utils.AdConfig;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.FolderDetailActivity;
import com.dallatro.video.player.downtool.adapter.FolderGridAdapter;
import com.dallatro.video.player.downtool.adapter.FolderListAdapter;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import androidx.annotation.NonNull;

import folder.FolderUtils;
import folder.VideoFolder;

import java.util.ArrayList;

import bindings.FragmentFolderListBinding;

public class FolderListFragment extends AbstractFileListFragment {

    Activity activity;
    FolderListAdapter folderListAdapter;
    FolderGridAdapter folderGridAdapter;
    ArrayList<VideoFolder> folders;
    FragmentFolderListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFolderListBinding.inflate(inflater, container, false);
        activity = this.getActivity();
        setupAdapter();
        loadFolders();
        return binding.getRoot();
    }

    /**
     * Empty, so the grid keeps three columns in either orientation.
     */
    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so the grouping follows changes made while away; on first
        // display this is a second load after the one from onCreateView.
        loadFolders();
    }

    /**
     * Sets up one of the two adapters; loadFolders fills the one the list shows.
     */
    void setupAdapter() {
        if (KxApp.preferences.isFolderGridView())
            setupGridAdapter();
        else
            setupListAdapter();
    }

    private void loadFolders() {
        new VideoLoader(getActivity()).load(new VideoLoadCallback() {
            @Override
            public void onVideosLoaded(ArrayList<DownloadEntry> arrayList) {
                AppSession.getInstance().allVideos = arrayList;
                folders = FolderUtils.groupByFolder(arrayList);
                // Only the adapter chosen in setupAdapter exists and the other field stays null,
                // so this identity check sends the folders to the attached one.
                if (binding.recyclerView.getAdapter() == folderGridAdapter) {
                    folderGridAdapter.setFolders(folders);
                } else {
                    folderListAdapter.setFolders(folders);
                }
            }
            @Override
            public void onError(Exception e) {
                // On failure the adapter keeps whatever folders it already had.
                e.printStackTrace();
            }
        });
    }

    void setupGridAdapter() {
        folderGridAdapter = new FolderGridAdapter(getActivity(), this::openFolder);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // Zero turns the full-row positions off and keeps the modulo below from dividing by zero;
        // every item then takes one span.
        if (AdConfig.GRID_VIEW_PER_THREE_ITEM_AD != 0) {
            // every n-th position takes the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 always qualifies: with 4, positions 0, 4 and 8 span all three
                    // columns and the rest take one each.
                    if (position % AdConfig.GRID_VIEW_PER_THREE_ITEM_AD == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
        }
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(folderGridAdapter);
    }

    void setupListAdapter() {
        folderListAdapter = new FolderListAdapter(getActivity(), this::openFolder);
        // A one-column grid serves as the list layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(folderListAdapter);
    }

    private void openFolder(VideoFolder folder) {
        // Set before the activity starts, since VideoListFragment hosted in FolderDetailActivity
        // reads its list from currentFolder.
        AppSession.getInstance().currentFolder = folder;
        Intent intent = new Intent(activity, FolderDetailActivity.class);
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_stay_x);
    }
}
