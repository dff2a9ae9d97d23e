/*
 * Shows the device's videos as a list or a two-column grid and plays, shares or deletes them.
 * Where the videos come from depends on the host: under MainActivity a VideoLoader supplies them
 * and they are sorted by the saved sort mode, under FolderDetailActivity the session's current
 * folder supplies them, and a SearchActivity host passes its results to onFilesLoaded. Every path
 * reads and replaces the static videoList, which is also handed to AppSession as the playback
 * list. onCreateView must run first because it creates the binding and adapter that the other
 * methods use, and each onResume reloads the list.
 */
package com.dallatro.video.player.downtool.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allara.sparkle.utils.AdConfig;
import com.dallatro.video.player.downtool.CustomView.WrapContentGridLayoutManager;
import com.dallatro.video.player.downtool.CustomView.WrapContentLinearLayoutManager;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.activity.FolderDetailActivity;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.activity.SearchActivity;
import com.dallatro.video.player.downtool.adapter.LocalVideoAdapter;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;
import com.dallatro.video.player.downtool.utils.VideoStorage;
import com.dallatro.video.player.downtool.video.VideoLoadCallback;
import com.dallatro.video.player.downtool.video.VideoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import bindings.FragmentVideoListBinding;
import callback.DeleteCallback;

public class LocalVideoFragment extends AbstractFileListFragment implements DeleteCallback {

    Activity activity;
    FragmentVideoListBinding binding;

    LocalVideoAdapter adapter;
    VideoLoader videoLoader;

    /**
     * The saved sort choice, read only in onCreateView, so a change made elsewhere takes effect
     * when the view is created again.
     */
    int sortMode;

    /**
     * Static, so it outlives this fragment and is shared by every instance; playback, deletion and
     * clearing all work on whichever list was assigned last.
     */
    public static ArrayList<DownloadEntry> videoList = new ArrayList<>();

    public void refreshVideos() {
        loadVideos();
    }

    @Override
    public void deleteSelected() {
        // Deletes only after the adapter's confirmation dialog.
        adapter.showDeleteConfirmDialog();
    }

    /* ================= COLUMN COUNT ================= */
    private void applyLayout(int orientation) {

    // Grid layout
    if (KxApp.preferences.isGridView()) {

        // The orientation argument is not read, so both orientations get two columns. Unlike
        // updateGridLayout, this runs for any host and ends by re-binding videoList, so the
        // adapter must already exist.
        GridLayoutManager gridLayoutManager=  new WrapContentGridLayoutManager(activity,2);

        if(AdConfig.GRID_VIEW_PER_TWO_ITEM_AD!=0)
        {
            // allow Ad view to get 2 columns in grid
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With GRID_VIEW_PER_TWO_ITEM_AD set to 4, positions 0, 4 and 8 span both
                    // columns and every other position takes one.
                    if(position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD ==0)
                        return 2;
                    else
                        return 1;
                }
            });
        }
            binding.recyclerView.setLayoutManager(gridLayoutManager);


    } else {
        // vertical layout

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
    }

    adapter.setVideos(videoList);
}
    private void playVideo(DownloadEntry media) {

        // The session fields are set before the service check, so even with no playback service
        // the tapped entry becomes AppSession's current item and videoList its playlist.
        AppSession.getInstance().playlist = videoList;
        AppSession.getInstance().currentItem = media;
        AppSession.getInstance().startPosition = 0;

        if (AppSession.getInstance().getPlaybackService() == null) return;

        // While the session is loading, a tap does nothing. In popup mode the overlay permission is
        // requested instead of opening PlayVideoActivity.
        if (!AppSession.getInstance().isLoading) {

            if (!AppSession.getInstance().isPopupMode()) {
                // The service starts playback first, then the player screen opens and the
                // notification is requested.
                AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
                startActivity(new Intent(activity, PlayVideoActivity.class));

                if (AppSession.getInstance().videoService != null) {
                    AppSession.getInstance().videoService.showNotificationIfReady();
                }
            } else {
                ((BaseServiceActivity) activity)
                        .ensureOverlayPermission(activity,true);
            }
        }
    }
    /* ================= LOAD ================= */
    private void loadVideos() {


        // Only a MainActivity host reads through VideoLoader; videoList and the adapter are
        // updated inside the callback, not by this method itself.
        if (getActivity() instanceof MainActivity) {

            videoLoader = new VideoLoader(getActivity());

            videoLoader.load(new VideoLoadCallback() {

                @Override
                public void onVideosLoaded(ArrayList<DownloadEntry> videos) {

                    videoList = videos;

                    // allVideos gets the loader's list before sorting. Modes 3 and 4 build a new
                    // list, so allVideos keeps loader order. Modes 2, 5 and 6 reorder this same
                    // list in place, so allVideos is reordered too.
                    AppSession.getInstance().allVideos = videoList;

                    ArrayList<DownloadEntry> list = videoList;

                    // Any other sortMode keeps the loader's order, which is date new to old (mode
                    // 1). A null or empty result skips sorting.
                    if (sortMode == 2) {
                        Collections.reverse(videoList);
                    } else if (sortMode == 3) {
                        if(list!=null && list.size() > 0) {

                            list = sortByName(videoList);
                            videoList = list;
                        }
                    } else if (sortMode == 4) {
                        if(list!=null && list.size() > 0) {

                            list = sortByNameDescending(videoList);
                            videoList = list;
                        }
                    } else if (sortMode == 5 || sortMode == 6) {
                        if(list!=null && list.size() > 0) {

                            // sortByDuration works on the field videoList rather than on list;
                            // both refer to the same object at this point.
                            list = sortByDuration(sortMode);
                            videoList = list;
                        }
                    }

                    adapter.setVideos(videoList);
                }

                @Override
                public void onError(Exception e) {
                    e.printStackTrace();
                }
            });
        }


        else if (getActivity() instanceof FolderDetailActivity) {

            // Takes whatever the folder returns, unsorted: sortMode applies only on the
            // MainActivity path.
            videoList = AppSession.getInstance().currentFolder.getVideos();

            adapter.setVideos(videoList);
        } else if (getActivity() instanceof SearchActivity) {

        }
    }

    /* ================= DELETE ================= */
    void showDeleteDialog(DownloadEntry videoModel) {

        // Asks before deleting a single entry. Yes runs deleteVideo, while No or a tap outside
        // only closes the dialog. The transparent window background leaves only the dialog_delete
        // layout visible.
        Dialog dialogBox = new Dialog(activity);

        dialogBox.setContentView(R.layout.dialog_delete);

        dialogBox
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogBox.setCancelable(true);

        dialogBox
                .getWindow()
                .getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        dialogBox.setCanceledOnTouchOutside(true);

        dialogBox
                .getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBox.show();

        // The buttons are found in the content view that was set on the dialog above.
        TextView yesBtn = dialogBox.findViewById(R.id.lblYes);

        TextView noBtn = dialogBox.findViewById(R.id.lblNo);

        yesBtn.setOnClickListener(v -> deleteVideo(videoModel, dialogBox, v));
        noBtn.setOnClickListener(v -> dismissDialog(dialogBox, v));

    }

    /**
     * Lists and favorites change only if the file existed and was actually removed; the dialog
     * closes in either case.
     */
    private void deleteVideo(DownloadEntry videoModel, Dialog dialogBox, View v) {

        File file = new File(videoModel.getPath());

        if (file.exists() && file.delete()) {

            if(VideoStorage.getFavorites(getActivity()) !=null) {
                // getFavorites is called again for the bound and for each check. After a match,
                // removeFavorite gets i and i then steps back by one, so if the removal shifts
                // later entries down, the entry now in slot i is checked on the next pass.
                // Example: favorites x, x, y with path x: slot 0 is removed twice, then y is
                // checked and kept. Paths are compared ignoring case.
                for (int i = 0; i < VideoStorage.getFavorites(getActivity()).size(); i++) {

                    if(VideoStorage.getFavorites(getActivity()).get(i).getPath().equalsIgnoreCase(videoModel.getPath()))
                    {
                        VideoStorage.removeFavorite(getActivity(),i--);
                    }
                }
            }


            // For a FolderDetailActivity host videoList is the session folder's list, which
            // refreshVideos shows again: the deleted entry leaves it first.
            videoList.remove(videoModel);
            refreshVideos();


            // The host receives the shortened list through onMediaListReady.
            if (activity instanceof BaseServiceActivity) {
                ((BaseServiceActivity) activity).onMediaListReady(videoList);
            }
        }

        dialogBox.dismiss();
    }

    private static  void dismissDialog(Dialog dialogBox, View v)
    {
        dialogBox.dismiss();
    }

    /* ================= FRAGMENT ================= */
    @Override
    public View  onCreateView(
                     LayoutInflater inflater,
                                                   ViewGroup container,
                                                   Bundle savedInstanceState) {

        binding = FragmentVideoListBinding.inflate(inflater, container, false);

        activity = getActivity();

        sortMode = KxApp.preferences.getSortType();

        // The layout is set before the adapter exists, which is why updateGridLayout is used here:
        // applyLayout ends with adapter.setVideos.
        updateGridLayout(getOrientation());

        adapter = new LocalVideoAdapter(getActivity(), videoModel -> playVideo(videoModel));
        adapter.setDeleteListener(this);
        binding.recyclerView.setAdapter(adapter);

        // onResume also calls refreshVideos, so the list is loaded twice when the fragment first
        // appears.
        loadVideos();

        return binding.getRoot();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        applyLayout(orientation);
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * Makes the same list or grid choice as applyLayout but only for MainActivity and
     * FolderDetailActivity hosts, and without re-binding the adapter. Other hosts get no layout
     * manager from this method, and the orientation argument is not read.
     */
    private void updateGridLayout (int orientation) {

        if(getActivity() instanceof MainActivity || getActivity() instanceof FolderDetailActivity) {
            if (KxApp.preferences.isGridView()) {
                GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(activity, 2);

                if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                    // allow Ad view to get 2 columns in grid
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (position % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0)
                                return 2;
                            else
                                return 1;
                        }
                    });
                }
                binding.recyclerView.setLayoutManager(gridLayoutManager);

            } else {

                binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

            }
        }
    }

    /**
     * A bubble sort on videoList itself that swaps neighbours when the left one is shorter, so the
     * longest entry ends up first; mode 6 then reverses the list. Example: durations 30, 90, 60
     * become 90, 60, 30, or 30, 60, 90 for mode 6. The returned list is the same object as
     * videoList, and the parameter hides the field of the same name.
     */
    private ArrayList<DownloadEntry> sortByDuration(int sortMode) throws NumberFormatException {
         ArrayList<DownloadEntry> arrayList = videoList;
        for (int i = 0; i < arrayList.size() - 1; i++) {
            for (int j = 0; j < arrayList.size() - 1 - i; j++) {
                if (arrayList.get(j).getDuration() < arrayList.get(j + 1).getDuration()) {
                    Collections.swap(arrayList, j, j + 1);
                }
            }
        }
        if (sortMode == 6) {
            Collections.reverse(arrayList);
        }
        return arrayList;
    }

    /**
     * Returns a new list ordered by title, ignoring case, and leaves the input untouched. Sorted
     * titles are matched back to entries with exact equals, each entry once.
     */
    private ArrayList<DownloadEntry> sortByName(ArrayList<DownloadEntry> arrayList) {
         ArrayList<DownloadEntry> sorted = new ArrayList<>();
         ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            titles.add(arrayList.get(i).getTitle());
        }
        // Collections.sort is stable, so titles that are equal ignoring case keep their input
        // order: b, A, a becomes A, a, b.
        Collections.sort(titles , String::compareToIgnoreCase);
        for (int j = 0; j < titles.size(); j++) {
            String title = titles.get(j);
            for (int k = 0; k < arrayList.size(); k++) {
                // When several entries share one exact title, the first occurrence of that title
                // adds all of them in list order, and its later occurrences add none.
                if (title.equals(arrayList.get(k).getTitle()) && !sorted.contains(arrayList.get(k))) {
                    sorted.add(arrayList.get(k));
                }
            }
        }
        return sorted;
    }

    /**
     * Reverses the ascending result, so entries with the same title also come out in reverse list
     * order.
     */
    private ArrayList<DownloadEntry> sortByNameDescending(ArrayList<DownloadEntry> arrayList) {
         ArrayList<DownloadEntry> sortByName = sortByName(arrayList);
        Collections.reverse(sortByName);
        return sortByName;
    }

    @Override
    public int getSelectedCount() {
        // Zero until onCreateView has created the adapter.
        return adapter == null ? 0 : adapter.getSelectedCount();
    }

    @Override
    public void playSelected() {
        ArrayList<DownloadEntry> selected = adapter.getSelectedVideos();
        // An empty selection or a detached fragment starts nothing and leaves the session
        // unchanged.
        if (selected.isEmpty() ||getActivity() == null) return;
        // Only the selected entries form the playlist, and the first entry returned by
        // getSelectedVideos plays first.
        AppSession.getInstance().playlist = selected;
        AppSession.getInstance().currentItem =selected.get(0);
        // As in playVideo, the first entry starts at 0, and nothing plays without the service.
        AppSession.getInstance().startPosition = 0;
        if (AppSession.getInstance().getPlaybackService() == null) return;
        if (!AppSession.getInstance().isPopupMode()) {
            AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
            getActivity().startActivity(new Intent(getActivity(), PlayVideoActivity.class));

            if (AppSession.getInstance().videoService != null) {
                AppSession.getInstance().videoService.showNotificationIfReady();
            }
        } else {
            ((BaseServiceActivity) getActivity())
                    .ensureOverlayPermission(getActivity(),true);
        }

    }

    @Override
    public void clearSelection() {
        // Clears the finished flag on every entry of videoList, not only the visible ones, then
        // re-binds the adapter to the same list.
        for (DownloadEntry item : videoList) {
            item.setFinished(false);
        }
        adapter.setVideos(videoList);
    }

    @Override
    public void shareSelected() {
        // Does nothing without an adapter or a host; otherwise the adapter's selected entries go
        // to PermissionUtils.shareFiles.
        if (adapter == null || getActivity() == null) return;
        ArrayList<DownloadEntry> selected = adapter.getSelectedVideos();
        PermissionUtils.shareFiles(getActivity(), selected);
    }

    @Override
    public void onDelete(DownloadEntry item) {
        showDeleteDialog(item);
    }

    @Override
    public void onFilesLoaded(ArrayList<DownloadEntry> files) {
        // A null result is ignored. Otherwise the list is replaced; for a FolderDetailActivity
        // host so is the session's folder copy, and folderChanged is set (a SearchActivity host
        // feeds its results here and leaves the folder alone). The adapter is not re-bound here.
        if (files == null) return;
        videoList = files;
        if (getActivity() instanceof FolderDetailActivity) {
            AppSession.getInstance().currentFolder.setVideos(files);
            AppSession.getInstance().folderChanged = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns, so files added or removed while another screen
        // was open are shown; for a MainActivity host this runs the loader again.
        refreshVideos();
    }

}
