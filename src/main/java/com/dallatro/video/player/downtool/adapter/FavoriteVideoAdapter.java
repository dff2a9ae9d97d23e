/*
 * Shows favorite download entries in a RecyclerView and mixes in null placeholders that are bound
 * as native ads. setVideos copies the entries into the adapter's list and inserts the ad slots.
 * getItemViewType then picks the ad or video row for each position, and onBindViewHolder fills it.
 * A row tap shows an interstitial before the VideoSelectListener gets the title. The option button
 * opens a bottom sheet whose actions update the AppSession singleton or VideoStorage, or pass the
 * entry to the DeleteCallback. An empty list is reported to the EmptyStateListener.
 */
package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.CustomView.SideIndexView;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;
import com.dallatro.video.player.downtool.utils.VideoStorage;

import callback.DeleteCallback;
import callback.EmptyStateListener;

import callback.AdCallback;

import java.util.ArrayList;

import ui.binding.NativeSmallAdBinding;

/**
 * Adapter for favorite videos; a null entry in the list marks a native ad slot.
 */
public class FavoriteVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SideIndexView.SectionNameProvider {


    /**
     * Listener for clicks on a video item.
     */
    public interface VideoSelectListener {

        /**
         * Called when a video item is clicked.
         *
         * @param title The title of the video.
         */
        void onSelect(String title);

    }

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder;
     * getItemViewType only ever yields the video or ad code, chosen by whether the slot is null.
     */
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    /**
     * Entries in display order with null ad slots mixed in by setVideos, so indexes here are
     * adapter positions and getItemCount counts the slots too.
     */
    ArrayList<DownloadEntry> videos = new ArrayList<>();
    final VideoSelectListener listener;
    LayoutInflater inflater;


    /**
     * The activity is kept for Glide, dialogs, ad loading and session calls; the delete and
     * empty-state listeners are set separately and may stay null, which their call sites check.
     */
    public FavoriteVideoAdapter(Activity activity, VideoSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }


    DeleteCallback deleteListener;
    EmptyStateListener emptyStateListener;
    Activity activity;

    public void setDeleteListener(DeleteCallback deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEmptyStateListener(EmptyStateListener emptyStateListener) {
        this.emptyStateListener = emptyStateListener;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIDEO:

                // The grid or list layout is picked from the preference when a holder is created,
                // not when it is bound, so both layouts must contain every id VideoItemViewHolder
                // looks up.
                View view = KxApp.preferences.isGridView() ? LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_video_grid, null) :
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.adapter_video_list, null);

                return new VideoItemViewHolder(view);

            case VIEW_TYPE_AD:
                NativeSmallAdBinding itemAdBinding = NativeSmallAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(itemAdBinding);

            case VIEW_TYPE_EMPTY:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new EmptyViewHolder(emptyView);
        }
        return null;
    }

    /**
     * Looks up the row views once per holder so binding does no view searches; the option control
     * is a RelativeLayout.
     */
    public class VideoItemViewHolder extends RecyclerView.ViewHolder {

        protected ImageView thumbnail;
        protected TextView resolutionText;
        protected TextView titleText;
        protected TextView folderText;
        protected TextView durationText;
        protected TextView sizeText;
        RelativeLayout optionButton;
        View itemView;

        public VideoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            resolutionText = itemView.findViewById(R.id.tvSizeResolution);
            sizeText = itemView.findViewById(R.id.tvVideoSize);

            titleText = itemView.findViewById(R.id.txtVideoTitle);
            thumbnail = itemView.findViewById(R.id.imageView);
            folderText = itemView.findViewById(R.id.tvFolderName);
            durationText = itemView.findViewById(R.id.txtVideoDuration);
            optionButton = itemView.findViewById(R.id.imageViewOption);
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View v) {
            super(v);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeSmallAdBinding binding;

        public AdViewHolder(NativeSmallAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Counts entries whose finished flag is true and skips null ad slots; for example [null,
     * a(finished), b, null, c(finished)] gives 2. The same flag turns a row's background white
     * when bound.
     */
    public int getSelectedCount() {
        if (videos != null && videos.size() != 0) {
            int count = 0;
            for (DownloadEntry video : videos) {
                if (video != null && video.getFinished()) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }


    /**
     * Collects the same finished entries as getSelectedCount, in list order and without ad slots,
     * into a new list that the caller can change without touching the adapter's list.
     */
    public ArrayList<DownloadEntry> getSelectedVideos() {
        ArrayList<DownloadEntry> list = new ArrayList<>();
        for (DownloadEntry video : videos) {
            if (video != null && video.getFinished()) {
                list.add(video);
            }
        }
        return list;
    }

    /**
     * Null input is treated as empty. An empty input clears the list and reports true to the
     * empty-state listener, and any exception the listener throws is printed and swallowed; a
     * non-empty input never calls the listener. With the ad interval at 0 no slots are added and
     * positions match the input.
     */
    public void setVideos(ArrayList<DownloadEntry> value) {
        if (value == null) {
            value = new ArrayList<>();
        }
        final int newSize = value.size();
        // Save the content
        if (newSize != 0) {
            videos.clear();
            // The references are copied into the adapter's own list, so the ad slots inserted
            // below leave the caller's list unchanged.
            videos.addAll(value);
            // Inserts null ad slots. For example, with an interval of 3, [a,b,c,d] becomes
            // [N,a,b,N,c,d,N]. Index 0 is always a slot, and the loop bound grows with each
            // insert, so a slot is also appended when the final size lands on a multiple. No slot
            // follows another, so with an interval of 1 entries and slots alternate.
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD != 0) {
                for (int i = 0; i <= videos.size(); i++) {
                    if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0 && (i == 0 || videos.get(i - 1) != null)) {
                        videos.add(i, null);
                    }
                }
            }

            notifyItemRangeInserted(0, newSize);
            notifyItemRangeChanged(0, value.size());
            notifyDataSetChanged();
        } else {
            videos.clear();

            try {
                if (emptyStateListener != null) {
                    emptyStateListener.onEmptyStateChanged(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyItemRangeChanged(0, value.size());
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                VideoItemViewHolder vh = (VideoItemViewHolder) holder;
                // Safe to read directly because getItemViewType already found a non-null entry at
                // this position.
                DownloadEntry item = videos.get(position);

                Glide.with(activity.getApplicationContext()).load(item.getPath()).into(vh.thumbnail);

                vh.titleText.setText(item.getTitle());
                // The duration field shows getMimeType and the resolution field shows getSource
                // and getThumbnail joined by " | ".
                vh.durationText.setText(item.getMimeType());


                vh.resolutionText.setText(item.getSource() + " | " + item.getThumbnail());

                // An author of "0", in any letter case, is shown as "Root"; getAuthor must not
                // return null here, as equalsIgnoreCase is called on it.
                if (item.getAuthor().equalsIgnoreCase("0")) {
                    vh.folderText.setText("Root");
                } else {
                    vh.folderText.setText(item.getAuthor());
                }


                // Set on every bind because a recycled holder keeps the background of the row it
                // showed before.
                vh.itemView.setBackgroundColor(item.getFinished() ? ContextCompat.getColor(activity, R.color.white) : Color.TRANSPARENT);
                // Both listeners capture this entry and bound position and are replaced on each
                // bind, so a recycled holder never acts on an earlier entry.
                vh.itemView.setOnClickListener(view -> {
                    selectVideoWithAd(item, view);
                });
                vh.optionButton.setOnClickListener(view -> {
                    showOptions(item, position, view);
                });
                break;
            case VIEW_TYPE_AD:
                AdViewHolder adHolder = (AdViewHolder) holder;
                // Ad views are cached in AdConfig's map keyed by adapter position; on a miss the
                // loader fills the container itself for that position, and on a hit the cached
                // view is reused.
                View adView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (adView == null) {
                    AdLoader.getInstance(activity).loadNativeAd(adHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, so the cached ad is detached from the row
                    // that last showed it, or addView would throw; clearing the container drops an
                    // ad left from a previous binding.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }

                    adHolder.binding.adContainer.removeAllViews();
                    adHolder.binding.adContainer.addView(adView);
                }

                break;
            case VIEW_TYPE_EMPTY:
                // No need to bind data for empty view
                break;
        }
    }

    private void selectVideoWithAd(DownloadEntry item, View view) {
        // The listener is reached only from the interstitial callback, and isSuccess is not
        // checked, so the selection goes through whether or not the ad was shown.
        AdLoader.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onAdComplete(boolean isSuccess) {
                listener.onSelect(item.getTitle());
            }
        }, AdPlacement.AdTrigger.MAIN_CLICK);
    }

    private void showOptions(DownloadEntry item, int position, View v) {
        showOptionDialog(item, position);
    }

    /**
     * Returns the adapter's own list, ad slots included, not a copy.
     */
    public ArrayList<DownloadEntry> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (videos.get(position) == null) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_VIDEO;
        }
    }

    /**
     * Each call builds a new sheet; the add-favorite option is hidden and remove-favorite shown,
     * and every action dismisses the sheet before or after its work.
     */
    private void showOptionDialog(DownloadEntry entry, int position) {
        View view = activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);

        mBottomSheetDialog.setOnShowListener(dialogS -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogS;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            // Forces the sheet fully open as soon as it shows, so all options are visible without
            // dragging.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;


        LinearLayout play = view.findViewById(R.id.option_play_popup);
        play.setOnClickListener(v -> {
            playVideo(mBottomSheetDialog, entry, v);
        });


        LinearLayout playMusic = view.findViewById(R.id.option_play_audio);
        playMusic.setOnClickListener(v -> {
            playAudio(entry, mBottomSheetDialog, v);
        });


        LinearLayout share = view.findViewById(R.id.option_share);
        share.setOnClickListener(v -> {
            shareVideo(entry, mBottomSheetDialog, v);
        });

        LinearLayout addFav = view.findViewById(R.id.favorite);
        addFav.setVisibility(View.GONE);

        LinearLayout removeFav = view.findViewById(R.id.R_favorite);
        removeFav.setVisibility(View.VISIBLE);
        removeFav.setOnClickListener(v -> {
            removeFavorite(mBottomSheetDialog, entry, v);
        });
        LinearLayout details = view.findViewById(R.id.option_info);
        details.setOnClickListener(v -> {
            showVideoDetails(mBottomSheetDialog, entry, v);
        });
        LinearLayout delete = view.findViewById(R.id.option_delete);
        delete.setOnClickListener(v -> {
            deleteVideo(mBottomSheetDialog, entry, v);
        });

        mBottomSheetDialog.show();
    }

    /**
     * Only hands the entry to the delete callback; removing it from storage or the list and
     * refreshing are left to that callback, and its exceptions are printed and swallowed.
     */
    private void deleteVideo(BottomSheetDialog mBottomSheetDialog, DownloadEntry entry, View view) {
        mBottomSheetDialog.dismiss();
        try {
            if (deleteListener != null) {
                deleteListener.onDelete(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVideoDetails(BottomSheetDialog mBottomSheetDialog, DownloadEntry entry, View view) {
        mBottomSheetDialog.dismiss();
        showVideoInfo(entry);
    }

    private void removeFavorite(BottomSheetDialog mBottomSheetDialog, DownloadEntry entry, View view) {
        mBottomSheetDialog.dismiss();
        // Storage is re-read on every step, and i-- makes the loop test the same index again after
        // a removal, since the next favorite shifts into it. With favorites [A, a, B] and title
        // "A", index 0 goes, then the new index 0 "a" also matches and goes, leaving [B].
        for (int i = 0; i < VideoStorage.getFavorites(activity).size(); i++) {
            if (VideoStorage.getFavorites(activity).get(i).getTitle().equalsIgnoreCase(entry.getTitle())) {
                VideoStorage.removeFavorite(activity, i--);
            }
        }
        // Reloads from storage, which rebuilds the ad slots and fires the empty-state listener if
        // nothing is left.
        setVideos(VideoStorage.getFavorites(activity));
    }

    private void shareVideo(DownloadEntry entry, BottomSheetDialog mBottomSheetDialog, View view) {
        // The share intent from PermissionUtils is wrapped in a chooser titled by the share_video
        // string.
        activity.startActivity(Intent.createChooser(PermissionUtils.createShareIntent(activity, entry), activity.getString(R.string.share_video)));
        mBottomSheetDialog.dismiss();
    }

    private void playAudio(DownloadEntry entry, BottomSheetDialog mBottomSheetDialog, View view) {
        // Turns on play-as-audio before filling the session, then starts the session's video
        // service directly at start position 0.
        SettingsHelper.getInstance(activity).setPlayAsAudio(true);
        // The player session gets this adapter's list without its null ad slots.
        AppSession.getInstance().setPlaylist(videos);
        AppSession.getInstance().currentItem = entry;
        AppSession.getInstance().startPosition = 0;
        AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
        mBottomSheetDialog.dismiss();
    }

    private void playVideo(BottomSheetDialog mBottomSheetDialog, DownloadEntry entry, View view) {
        // Only fills the session here; playback is not started, and only a BaseServiceActivity
        // host gets the ensureOverlayPermission call.
        mBottomSheetDialog.dismiss();
        AppSession.getInstance().currentItem = entry;
        AppSession.getInstance().startPosition = 0;
        AppSession.getInstance().setPlaylist(videos);
        if (activity instanceof BaseServiceActivity) {
            ((BaseServiceActivity) activity).ensureOverlayPermission(activity, true);
        }


    }

    private void showVideoInfo(DownloadEntry download) {
        View view = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);

        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);

        mBottomSheetDialog.setOnShowListener(dialogS -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogS;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;


        TextView name = view.findViewById(R.id.txtLocation_value);
        TextView format = view.findViewById(R.id.txtFormat_value);
        TextView duration = view.findViewById(R.id.txtDuration_value);
        TextView date = view.findViewById(R.id.txtDateAdded_value);
        TextView size = view.findViewById(R.id.txtFileSize_value);
        TextView res = view.findViewById(R.id.txResolution_value);

        // Filled from the entry's getters: location from the path, format from the path's
        // extension, duration from getMimeType, date from getFileName, size from getThumbnail and
        // resolution from getSource.
        name.setText(download.getPath());
        format.setText(PermissionUtils.getExtension(download.getPath()));
        duration.setText(download.getMimeType());
        date.setText(download.getFileName());
        size.setText(download.getThumbnail());
        res.setText(download.getSource());


        mBottomSheetDialog.show();
    }


    @Override
    public String getSectionName(int position) {
        return null;
    }
}
