/*
 * Shows a list or grid of videos and lets the user play, share, clear the selection of, and delete
 * them. The content depends on the host: inside MainActivity it runs VideoLoader, keeps the result
 * in the session and displays the stored favorites sorted by the saved mode, while inside
 * FolderDetailActivity it displays the session's currentFolder list as is. Playback writes the
 * playlist, current item and start position into the AppSession singleton, then asks its video
 * service to play and opens PlayVideoActivity, or in popup mode calls the host's
 * ensureOverlayPermission. Deletions and empty-state changes from the adapter both end in a full
 * reload.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.utils.AdConfig;
import com.dallatro.video.player.downtool.CustomView.WrapContentGridLayoutManager;
import com.dallatro.video.player.downtool.CustomView.WrapContentLinearLayoutManager;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.activity.FolderDetailActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.activity.SearchActivity;
import com.dallatro.video.player.downtool.adapter.FavoriteVideoAdapter;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;
import com.dallatro.video.player.downtool.utils.VideoStorage;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import callback.DeleteCallback;
import callback.EmptyStateListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import bindings.FragmentVideoListBinding;

public class VideoListFragment extends AbstractFileListFragment implements EmptyStateListener , DeleteCallback {
    Activity activity;
    FragmentVideoListBinding binding ;

    /**
     * Backs both the adapter and playback: playSelectedVideo hands this very list object to the
     * session, and loadVideos either clears it in place or replaces it with a new list.
     */
    ArrayList<DownloadEntry> videos = new ArrayList<>();
    FavoriteVideoAdapter adapter;
    DownloadEntry previousVideo = null;
    int sortMode;
    /**
     * Index into videos set by the adapter's title callback; it keeps its last value when no title
     * matches.
     */
    int selectedIndex;
    /**
     * Holds the open delete dialog so the yes and no handlers can dismiss it; each
     * showDeleteDialog replaces it.
     */
    Dialog deleteDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        // The host must be a BaseServiceActivity, or the cast a few lines down throws
        // ClassCastException.
        activity = getActivity();
        // Read once per view. Modes 1 and 2 sort by date, 3 by name ascending, 4 by name
        // descending, and 5 or 6 by size. Any other value keeps the stored order.
        sortMode = KxApp.preferences.getSortType();
        ((BaseServiceActivity) getActivity()).currentFragment = this;
        setupGridLayout();
        adapter = new FavoriteVideoAdapter(getActivity(), new FavoriteVideoAdapter.VideoSelectListener() {
            @Override
            public void onSelect(String title) {
                // There is no break, so with duplicate titles compared ignoring case the last
                // match wins: for titles x and X the index becomes 1.
                for (int i = 0; i < videos.size(); i++) {
                    if (videos.get(i).getTitle().equalsIgnoreCase(title)) {
                        selectedIndex = i;
                    }
                }
                playSelectedVideo();
            }
        });
        adapter.setDeleteListener(this);
        adapter.setEmptyStateListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Together with the call in onResume, the first display starts two loads.
        refreshVideos();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVideos();
    }

    private void playSelectedVideo() {
        // The session fields are written even when the service check below returns early, so the
        // session then holds this playlist without anything playing.
        AppSession.getInstance().playlist = videos;
        AppSession.getInstance().currentItem = videos.get(selectedIndex);
        AppSession.getInstance().startPosition = 0;
        if (AppSession.getInstance().getPlaybackService() == null) return;
        // While the session is loading nothing starts, but the entry is still marked unpaused below.
        if (!AppSession.getInstance().isLoading) {
            // In popup mode nothing plays here; the host's ensureOverlayPermission is called
            // instead.
            if (!AppSession.getInstance().isPopupMode()) {
                AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
                Intent startVideo = new Intent(activity, PlayVideoActivity.class);
                startActivity(startVideo);
                if (AppSession.getInstance().videoService != null) {
                    AppSession.getInstance().videoService.showNotificationIfReady();
                }
            } else {
                ((BaseServiceActivity) activity).ensureOverlayPermission(activity, true);
            }
        }
        try {
            videos.get(selectedIndex).setPaused(false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSelectedCount() {
        // Zero until onCreateView has created the adapter.
        if (adapter == null) return 0;
        return adapter.getSelectedCount();
    }

    @Override
    public void playSelected() {
        // Plays the adapter's current selection as the playlist, from the start of its first
        // entry, as playSelectedVideo does; nothing plays without the service.
        ArrayList<DownloadEntry> selectedVideos = adapter.getSelectedVideos();
        if (selectedVideos.size() > 0 && getActivity() != null) {
            AppSession.getInstance().playlist = selectedVideos;
            AppSession.getInstance().currentItem = selectedVideos.get(0);
            AppSession.getInstance().startPosition = 0;
            // Unlike playSelectedVideo, isLoading is not checked here and no entry is marked
            // unpaused.
            if (AppSession.getInstance().getPlaybackService() == null) return;
            if (!AppSession.getInstance().isPopupMode()) {
                AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
                Intent startVideo = new Intent(getActivity(), PlayVideoActivity.class);
                getActivity().startActivity(startVideo);
                if (AppSession.getInstance().videoService != null) {
                    AppSession.getInstance().videoService.showNotificationIfReady();
                }
            } else {
                ((BaseServiceActivity) getActivity()).ensureOverlayPermission(getActivity(), true);
            }
        }
    }

    @Override
    public void clearSelection() {
        // Clearing resets the finished flag on every entry in videos, not only the selected ones,
        // then rebinds the whole list.
        for (DownloadEntry entry : videos) {
            entry.setFinished(false);
        }
        adapter.setVideos(videos);
    }

    @Override
    public void shareSelected() {
        if (adapter != null) {
            if (getActivity() == null) return;
            ArrayList<DownloadEntry> selectedVideos = adapter.getSelectedVideos();
            // Shares whatever the adapter reports as selected; an empty selection is passed on as
            // is.
            PermissionUtils.shareFiles(getActivity(), selectedVideos);
        }
    }

    @Override
    public void onFilesLoaded(ArrayList<DownloadEntry> files) {
        // A null result keeps the current list. Otherwise the new list is also written into the
        // session folder, and folderChanged is raised.
        if (files == null) {
            return;
        }
        this.videos = files;
        // currentFolder must already be set, as openFolder in FolderListFragment does; the adapter
        // is not given the new list here.
        AppSession.getInstance().currentFolder.setVideos(files);
        AppSession.getInstance().folderChanged = true;
    }

    private void showDeleteDialog(final DownloadEntry downloadEntry) {
        deleteDialog = new Dialog(activity);
        deleteDialog.setContentView(R.layout.dialog_delete);
        // The transparent window background leaves the drawing to the dialog layout instead of the
        // default frame.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView msg = deleteDialog.findViewById(R.id.lblMsg);
        TextView yes = deleteDialog.findViewById(R.id.lblYes);
        TextView no = deleteDialog.findViewById(R.id.lblNo);
        msg.setText("Are you sure want to delete " + downloadEntry.getTitle() + " ?");
        // The entry is captured here, so Yes deletes the one the dialog was opened for even if the
        // list changes meanwhile.
        yes.setOnClickListener(view -> deleteVideo(downloadEntry, view));
        no.setOnClickListener(this::cancelDelete);
        deleteDialog.show();
    }

    private void cancelDelete(View view) {
        deleteDialog.dismiss();
    }

    private void deleteVideo(DownloadEntry downloadEntry, View view) {
        File file = new File(downloadEntry.getPath());
        // If the file is missing or cannot be deleted, nothing else changes and the dialog just
        // closes.
        if (file.exists()) {
            if (file.delete()) {
                // drop the deleted file from the stored favorites as well
                if (VideoStorage.getFavorites(getActivity()) != null) {
                    // Favorites are re-read on each pass, and i-- makes the next pass check index
                    // i again, which after a removal holds the entry that followed: with matches
                    // at 1 and 2, removing 1 moves the second match to 1, and it is caught there.
                    for (int i = 0; i < VideoStorage.getFavorites(getActivity()).size(); i++) {
                        if (VideoStorage.getFavorites(getActivity()).get(i).getPath().equalsIgnoreCase(downloadEntry.getPath())) {
                            VideoStorage.removeFavorite(getActivity(), i--);
                        }
                    }
                }
                // Removes by equals before the reload; in MainActivity the reload rebuilds videos
                // from the stored favorites in any case.
                videos.remove(downloadEntry);
                refreshVideos();

                // The activity receives the list as it stands right after refreshVideos returns.
                if (activity instanceof BaseServiceActivity) {
                    ((BaseServiceActivity) activity).onMediaListReady(videos);
                }
            }
        }
        // Dismissed whether or not the delete succeeded.
        deleteDialog.dismiss();
    }

    @Override
    public void onDelete(DownloadEntry downloadEntry) {
        showDeleteDialog(downloadEntry);
    }

    private void loadVideos() {
        // The host chooses the data source; a SearchActivity host or any other leaves the list as
        // it was.
        if (getActivity() instanceof MainActivity) {
            new VideoLoader(activity).load(new VideoLoadCallback() {
                @Override
                public void onVideosLoaded(ArrayList<DownloadEntry> arrayList) {
                    // The full scan stays in the session, while only favorites are shown here. The
                    // activity field is read, as the page may be gone from it by now.
                    AppSession.getInstance().allVideos = arrayList;
                    // Only the null check uses this copy; the later steps read the favorites from
                    // storage again.
                    ArrayList<DownloadEntry> list = VideoStorage.getFavorites(activity);
                    if (list != null) {
                        if (VideoStorage.getFavorites(activity).size() != 0) {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            // Only when previousVideo is set: favorites with its title, ignoring
                            // case, are removed from storage using the same i-- step as in
                            // deleteVideo.
                            if (previousVideo != null) {
                                for (int i = 0; i < VideoStorage.getFavorites(activity).size(); i++) {
                                    if (VideoStorage.getFavorites(activity).get(i).getTitle().equalsIgnoreCase(previousVideo.getTitle())) {
                                        VideoStorage.removeFavorite(activity, i--);
                                    }
                                }
                            }
                            // Cleared and refilled in place, so every holder of this same list
                            // object, such as a playlist set by playSelectedVideo, sees the new
                            // contents.
                            videos.clear();
                            videos.addAll(VideoStorage.getFavorites(activity));
                            if (sortMode == 1 || sortMode == 2) {
                                // Date: the scan's order (new to old), by path; mode 2 reverses it.
                                ArrayList<String> paths = new ArrayList<>();
                                for (DownloadEntry entry : arrayList) paths.add(entry.getPath());
                                // indexOf gives -1 for a favorite whose path is not in the load
                                // result, so such entries sort first: result paths p1, p2 and
                                // favorites p2, pX, p1 give pX, p1, p2, and mode 2 moves pX to the
                                // end.
                                Collections.sort(videos, (a, b) -> paths.indexOf(a.getPath()) - paths.indexOf(b.getPath()));
                                if (sortMode == 2) Collections.reverse(videos);
                            } else if (sortMode == 3) {
                                if (videos != null && videos.size() > 0) {
                                    // sortByName returns a new list, so from here videos is no
                                    // longer the object handed out earlier, whereas sortByDuration
                                    // sorts in place.
                                    videos = sortByName(videos);
                                }
                            } else if (sortMode == 4) {
                                if (videos != null && videos.size() > 0) {
                                    videos = sortByNameDescending(videos);
                                }
                            } else if (sortMode == 5 || sortMode == 6) {
                                if (videos != null && videos.size() > 0) {
                                    videos = sortByDuration(sortMode);
                                }
                            }
                            // Only the non-empty path rebinds; when favorites are empty, the
                            // adapter keeps its old items behind the hidden RecyclerView.
                            adapter.setVideos(videos);
                        } else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
                // On error the list and the visibility of the views stay as they were.
                @Override
                public void onError(Exception e) {
                }
            });
        } else if (getActivity() instanceof FolderDetailActivity) {
            ArrayList<DownloadEntry> list = AppSession.getInstance().currentFolder.getVideos();
            // Shown unsorted and without toggling the empty view; videos now refers to the list
            // the folder returned.
            videos = list;
            adapter.setVideos(list);
        } else if (getActivity() instanceof SearchActivity) {
        }
    }

    private void setupGridLayout() {
        if (KxApp.preferences.isGridView()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            // Zero turns the full-row positions off and keeps the modulo below from dividing by
            // zero.
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                // every n-th position takes the full row
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With 3, positions 0, 3 and 6 span both columns; position 0 always does.
                        if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
            }
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            // Here the list layout is a one-column grid, while applyLayoutManager uses a linear
            // manager for the same preference.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    // longest first; order 6 turns it round
    private ArrayList<DownloadEntry> sortByDuration(int sortOrder) throws NumberFormatException {
        // A bubble sort on the videos field itself, returning that same list: each pass carries
        // the shortest remaining entry to the end, so durations 3, 9, 5 become 9, 5, 3, and mode 6
        // gives 3, 5, 9. Equal durations are never swapped.
        ArrayList<DownloadEntry> array = videos;
        for (int i = 0; i < array.size() - 1; i++) {
            for (int j = 0; j < array.size() - 1 - i; j++) {
                if (array.get(j).getDuration() < array.get(j + 1).getDuration()) {
                    Collections.swap(array, j, j + 1);
                }
            }
        }
        if (sortOrder == 6) {
            Collections.reverse(array);
        }
        return array;
    }

    /**
     * Titles are sorted ignoring case, then mapped back to entries by exact title, each entry once.
     * The input list is not modified.
     */
    private ArrayList<DownloadEntry> sortByName(ArrayList<DownloadEntry> input) {
        ArrayList<DownloadEntry> result = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int m = 0; m < input.size(); m++) {
            titles.add(input.get(m).getTitle());
        }
        // The sort is stable, so titles equal ignoring case keep their input order: titles b, A, a
        // sort to A, a, b.
        Collections.sort(titles, String::compareToIgnoreCase);
        for (int k = 0; k < titles.size(); k++) {
            String title = titles.get(k);
            for (int o = 0; o < input.size(); o++) {
                // Each title scans the whole input, so the cost grows with the square of the size.
                if (title.equals(input.get(o).getTitle()) && !result.contains(input.get(o))) {
                    result.add(input.get(o));
                }
            }
        }
        return result;
    }

    private ArrayList<DownloadEntry> sortByNameDescending(ArrayList<DownloadEntry> input) {
        ArrayList<DownloadEntry> result = sortByName(input);
        // Reversing also flips the order of ties, so A, a, b becomes b, a, A.
        Collections.reverse(result);
        return result;
    }

    public void refreshVideos() {
        // Every reload goes through here: onResume, deleteVideo and onEmptyStateChanged all call
        // it.
        loadVideos();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        applyLayoutManager(orientation);
    }

    /**
     * Portrait and landscape set the same managers. Any other orientation keeps the current manager
     * but still rebinds the list.
     */
    private void applyLayoutManager(int orientation) {
        // Other hosts, such as SearchActivity, are left untouched, list included.
        if (getActivity() instanceof MainActivity || getActivity() instanceof FolderDetailActivity) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (KxApp.preferences.isGridView()) {
                    GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
                    if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            }
                        });
                    }
                    binding.recyclerView.setLayoutManager(gridLayoutManager);
                } else {
                    binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                }
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (KxApp.preferences.isGridView()) {
                    GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);
                    if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0) {
                                    return 2;
                                } else {
                                    return 1;
                                }
                            }
                        });
                    }
                    binding.recyclerView.setLayoutManager(gridLayoutManager);
                } else {
                    binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                }
            }
            // Rebinds the current videos without reloading or sorting them again.
            adapter.setVideos(videos);
        }
    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // Any change in the adapter's empty state starts a full reload, which in MainActivity also
        // resets the visibility of the empty view and the list.
        refreshVideos();
    }
}
