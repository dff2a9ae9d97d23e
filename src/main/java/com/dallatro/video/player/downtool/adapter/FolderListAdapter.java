/*
 * Shows video folders mixed with native ad slots, where a null entry in folders marks an ad slot.
 * Each folder row hosts a nested AdVideoAdapter of that folder's videos. Picking a video writes
 * the shared AppSession playlist and starts playback through the session's service. "View more"
 * first runs the interstitial ad flow and only then reports the folder to FolderClickListener. Ad
 * views are cached in AdConfig.nativeAdViewHashMapBig, keyed by adapter position, so a slot reuses
 * its loaded ad when rebound.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.util.ArrayList;

import folder.VideoFolder;
import ui.binding.AdapterFolderListBinding;
import ui.binding.NativeSmallAdBinding;

public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_FOLDER = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * Null entries are ad slots and non-null entries are folders. getItemViewType and
     * onBindViewHolder both rely on this split.
     */
    ArrayList<VideoFolder> folders = new ArrayList<>();
    Activity activity;
    private final FolderClickListener listener;

    /**
     * The playlist, the picked item and start position 0 are written to the session before any
     * check. So even a pick that is dropped below leaves the session pointing at the new
     * selection.
     */
    private void startPlayback(DownloadEntry selectedEntry, ArrayList<DownloadEntry> playlist) {
        AppSession.getInstance().playlist = playlist;
        AppSession.getInstance().currentItem = selectedEntry;
        AppSession.getInstance().startPosition = 0;

        // With no playback service, nothing plays and the player screen is not opened.
        if (AppSession.getInstance().getPlaybackService() == null) {
            return;
        }

        // While the session is loading, the pick is dropped and the user has to tap again.
        if (AppSession.getInstance().isLoading) {
            return;
        }

        // While the popup is showing, the pick goes to the popup through the overlay permission
        // flow. The activity must be a BaseServiceActivity here or the cast throws
        // ClassCastException.
        if (AppSession.getInstance().isPopupMode()) {
            ((BaseServiceActivity) activity).ensureOverlayPermission(activity, true);
            return;
        }

        // Plays from the session's startPosition, which was set to 0 above, so a pick always
        // starts at the beginning.
        AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition,false);

        // The player screen opens only after playback has been started on the service.
        activity.startActivity(new Intent(activity, PlayVideoActivity.class));

        if (AppSession.getInstance().videoService != null) {
            AppSession.getInstance().videoService.showNotificationIfReady();
        }
    }

    public FolderListAdapter(Activity activity, FolderClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ad type gets the native ad layout, and TYPE_EMPTY gets the plain no_view placeholder
        // with no binding.
        if (viewType == TYPE_AD) {
            NativeSmallAdBinding binding = NativeSmallAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdHolder(binding);
        }else if (viewType == TYPE_EMPTY){
            View empty = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent,false);
            return new EmptyHolder(empty);
        }else if (viewType != TYPE_FOLDER) {
            return null;
        }
        AdapterFolderListBinding binding = AdapterFolderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FolderHolder(binding);
    }

    public class FolderHolder extends RecyclerView.ViewHolder {

        AdapterFolderListBinding binding;

        public FolderHolder(AdapterFolderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View view) {
            super(view);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {

        NativeSmallAdBinding binding;

        public AdHolder(NativeSmallAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Each bind builds a new inner adapter, so a recycled row never keeps the videos of the folder
     * it showed before.
     */
    void bindVideos(FolderHolder holder, VideoFolder folder) {
        holder.binding.rlFolderListRecyclerView.setAdapter(new AdVideoAdapter(activity, folder.getVideos(), (video) -> {
            onVideoPicked(folder, video);
        }));
    }

    /**
     * A null argument is treated as an empty list. The caller's elements are copied into folders
     * rather than keeping the caller's list.
     */
    public void setFolders(ArrayList<VideoFolder> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // The two branches differ only in whether the old rows are reported as removed before the
        // new ones are reported as inserted.
        int oldSize = folders.size();
        if (oldSize != 0) {
            folders.clear();
            folders.addAll(items);

            if (AdConfig.GRID_VIEW_PER_THREE_ITEM_AD != 0){
                // The bound is read again on each pass because every insert grows the list. With N
                // = 3 and folders A,B,C,D, ads land at 0, 3 and 6, giving [ad,A,B,ad,C,D,ad], so
                // each ad is followed by at most N-1 folders and a trailing ad can appear. No ad
                // follows another, so with N = 1 ads and folders alternate.
                for (int i = 0 ; i <= folders.size(); i++){
                    if (i % AdConfig.GRID_VIEW_PER_THREE_ITEM_AD == 0 && (i == 0 || folders.get(i - 1) != null))
                        folders.add(i, null);
                }
            }

            notifyItemRangeRemoved(0, oldSize);
        }else {
            folders.addAll(items);
            // Same ad-slot insertion as in the branch above, run on the freshly filled list.
            if (AdConfig.GRID_VIEW_PER_THREE_ITEM_AD != 0){
                for (int i = 0 ; i <= folders.size(); i++){
                    if (i % AdConfig.GRID_VIEW_PER_THREE_ITEM_AD == 0 && (i == 0 || folders.get(i - 1) != null))
                        folders.add(i, null);
                }
            }

        }

        // The inserted count is items.size(), the number of folders without ad slots.
        // notifyDataSetChanged then rebinds every row anyway.
        notifyItemRangeInserted(0, items.size());
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_AD:
                AdHolder adHolder = (AdHolder) holder;
                // A cached ad view is reused for this position; otherwise the loader fills the
                // container and is given the position as its key.
                View bigAdView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (bigAdView == null) {
                    AdLoader.getInstance(activity).loadNativeAd(adHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, position);
                }else {
                    // A View can have only one parent, so a cached ad still attached to an old row
                    // is detached first; without this, addView throws IllegalStateException.
                    if (bigAdView.getParent() != null) {
                        ((ViewGroup)bigAdView.getParent()).removeView(bigAdView);
                    }
                    adHolder.binding.adContainer.removeAllViews();
                    adHolder.binding.adContainer.addView(bigAdView);
                }
                break;
            case TYPE_FOLDER:
                FolderHolder folderHolder = (FolderHolder) holder;
                VideoFolder folder = folders.get(position);

                folderHolder.binding.tvFolderName.setText(folder.getTitle());
                folderHolder.binding.tvFolderTotalVideo.setText(folder.getVideos().size() + " Videos");

                bindVideos(folderHolder, folder);

                folderHolder.binding.ivViewMore.setOnClickListener((v) -> onFolderClick(folder, v));
                break;
            case TYPE_EMPTY:
                break;
        }
    }

    /**
     * The adShown flag is ignored, so the folder is reported whether or not an ad actually
     * appeared.
     */
    private void onAdClosed(VideoFolder folder, boolean adShown) {
        listener.onFolderSelected(folder);
    }

    private void onFolderClick(VideoFolder folder, View v) {
        // Folder navigation happens only from the interstitial callback, so it waits for the ad
        // flow to finish.
        AdLoader.getInstance(activity).showInterstitialAd(adShown -> onAdClosed(folder, adShown), AdPlacement.AdTrigger.MAIN_CLICK);
    }

    private void onVideoPicked(VideoFolder folder, DownloadEntry video) {
        startPlayback(video, folder.getVideos());
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (folders.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_FOLDER;
        }
    }

    public interface FolderClickListener {
        void onFolderSelected(VideoFolder folder);
    }
}
