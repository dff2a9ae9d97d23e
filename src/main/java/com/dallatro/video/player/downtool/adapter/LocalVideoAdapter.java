/*
 * Holds downloaded video entries for a RecyclerView and drives the actions a user takes on them.
 * setVideos rebuilds the single list in place, so positions, item types, ad cache lookups and
 * selection all read the same list. Tapping a row runs an interstitial before the listener hears
 * of the choice. The option button opens a bottom sheet whose actions write to the shared
 * AppSession, the favorites store or the delete callback. Batch delete runs through
 * showDeleteConfirmDialog, which deletes the selected files and hands the list back to setVideos
 * to rebuild its ad slots.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.CustomView.SideIndexView;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.activity.SearchActivity;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.KxApp;
import com.dallatro.video.player.downtool.utils.VideoStorage;

import callback.DeleteCallback;

import callback.AdCallback;

import ui.binding.NativeSmallAdBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Lists downloaded videos with native-ad slots mixed in: a null entry in videos is shown as an ad.
 * An entry counts as selected when getFinished() is true, and that flag drives the count, batch
 * delete and row highlight.
 */
public class LocalVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SideIndexView.SectionNameProvider {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_NO_VIEW = 2;
    Activity activity;
    LayoutInflater inflater;
    /**
     * One list object serves for the adapter's whole life: setVideos clears and refills it rather
     * than replacing it, so the list returned by getVideos sees later changes.
     */
    private ArrayList<DownloadEntry> videos = new ArrayList();
    /**
     * Told which entry was chosen only after the interstitial step in onVideoClicked completes.
     */
    private final OnVideoSelectedListener videoSelectedListener;
    /**
     * Optional; it receives single-entry deletes from the option sheet. When it is unset, the
     * delete option just closes the sheet.
     */
    DeleteCallback deleteListener;

    public class AdViewHolder extends RecyclerView.ViewHolder {
        NativeSmallAdBinding binding;
        public AdViewHolder(NativeSmallAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoViewHolder extends RecyclerView.ViewHolder {
        public NoViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Both item layouts chosen in onCreateViewHolder are read through these same ids, so each
     * layout must contain all of them.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        protected ImageView thumbnail;
        protected TextView videoSizeText;
        protected TextView titleText;
        protected TextView folderNameText;
        protected TextView durationText;
        protected TextView sizeResolutionText;
        RelativeLayout optionButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.sizeResolutionText = itemView.findViewById(R.id.tvSizeResolution);
            this.videoSizeText = itemView.findViewById(R.id.tvVideoSize);
            this.titleText = itemView.findViewById(R.id.txtVideoTitle);
            this.thumbnail = itemView.findViewById(R.id.imageView);
            this.folderNameText = itemView.findViewById(R.id.tvFolderName);
            this.durationText = itemView.findViewById(R.id.txtVideoDuration);
            this.optionButton = itemView.findViewById(R.id.imageViewOption);
        }
    }

    public LocalVideoAdapter(Activity context, OnVideoSelectedListener videoSelectedListener) {
        this.activity = context;
        this.videoSelectedListener = videoSelectedListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Built fresh on each call and shown at once. Each value is filled from the same getter the
     * row uses for the matching text in onBindViewHolder, for example getThumbnail for the size
     * and getMimeType for the duration.
     */
    private void showInfoDialog(DownloadEntry videoInfo) {
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.MyDialog);
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            // Opens fully expanded instead of at the sheet's collapsed peek height.
            BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        ((TextView) inflate.findViewById(R.id.txtLocation_value)).setText(videoInfo.getPath());
        ((TextView) inflate.findViewById(R.id.txtFormat_value)).setText(PermissionUtils.getExtension(videoInfo.getPath()));
        ((TextView) inflate.findViewById(R.id.txtDuration_value)).setText(videoInfo.getMimeType());
        ((TextView) inflate.findViewById(R.id.txtDateAdded_value)).setText(videoInfo.getFileName());
        ((TextView) inflate.findViewById(R.id.txtFileSize_value)).setText(videoInfo.getThumbnail());
        ((TextView) inflate.findViewById(R.id.txResolution_value)).setText(videoInfo.getSource());
        bottomSheetDialog.show();
    }

    /**
     * Only entries whose file existed and was removed from disk leave the list. For example, with
     * a and b selected, if b's file cannot be deleted, b stays in the list and stays selected.
     * setVideos then rebuilds the ad slots around the entries that remain.
     */
    private void onDeleteConfirmed(ArrayList<DownloadEntry> selectedVideos, MaterialDialog dialog, DialogAction dialogAction) {
        for (DownloadEntry videoInfoModel : selectedVideos) {
            File file = new File(videoInfoModel.getPath());
            if (file.exists() && file.delete()) {
                videos.remove(videoInfoModel);
            }
        }
        setVideos(videos);
    }

    /**
     * Show listener for the option sheet; the info sheet does the same work inline.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The session playlist is the adapter's list without its ad slots (nulls).
     * Overlay permission is requested only when the host is a BaseServiceActivity; otherwise only
     * the session is updated.
     */
    private void onPlayClicked(BottomSheetDialog dialog, DownloadEntry videoInfo, View v) {
        dialog.dismiss();
        AppSession.getInstance().currentItem = videoInfo;
        AppSession.getInstance().startPosition = 0;
        AppSession.getInstance().setPlaylist(videos);
        if (activity instanceof BaseServiceActivity) {
            ((BaseServiceActivity) activity).ensureOverlayPermission(activity, true);
        }
    }

    /**
     * Turns on the play-as-audio setting and starts playback straight away through the session's
     * video service, which must already be set or this call throws. The playlist and current item
     * are stored before playVideo is called with start position 0.
     */
    private void onPlayAudioClicked(DownloadEntry videoInfo, BottomSheetDialog dialog, View v) {
        SettingsHelper.getInstance(this.activity).setPlayAsAudio(true);
        AppSession.getInstance().setPlaylist(videos);
        AppSession.getInstance().currentItem = videoInfo;
        AppSession.getInstance().startPosition = 0;
        AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
        dialog.dismiss();
    }

    /**
     * Opens a chooser built from the share intent; the sheet is closed after the chooser is
     * launched.
     */
    private void onShareClicked(DownloadEntry videoInfo, BottomSheetDialog dialog, View v) {
        this.activity.startActivity(Intent.createChooser(PermissionUtils.createShareIntent(this.activity, videoInfo), this.activity.getString(R.string.share_video)));
        dialog.dismiss();
    }

    private void onFavoriteClicked(BottomSheetDialog dialog, DownloadEntry videoInfo, View v) {
        dialog.dismiss();
        // No duplicate check here, because the sheet only offers this action when showOptionDialog
        // found no favorite with the same title.
        VideoStorage.addFavorite(this.activity, videoInfo);
        AppHelper.showToast(this.activity, "Video favourite Successfully");
    }

    private void onRemoveFavoriteClicked(BottomSheetDialog dialog, DownloadEntry videoInfo, View v) {
        dialog.dismiss();
        // Removes every favorite whose title matches ignoring case, re-reading the store on each
        // pass. i-- passes the current index and then steps back, so the entry that shifts into
        // that slot is checked next. For example, with [X, X, Y] and title X, index 0 is removed
        // twice and then Y is kept. This relies on each removal shifting later favorites down by
        // one.
        for (int i = 0; i < VideoStorage.getFavorites(this.activity).size(); i++) {
            if (VideoStorage.getFavorites(this.activity).get(i).getTitle().equalsIgnoreCase(videoInfo.getTitle())) {
                VideoStorage.removeFavorite(this.activity, i--);
            }
        }
        AppHelper.showToast(this.activity, "Video Remove successfully");
    }

    private void onInfoClicked(BottomSheetDialog dialog, DownloadEntry videoInfo, View v) {
        dialog.dismiss();
        showInfoDialog(videoInfo);
    }

    private void onDeleteClicked(BottomSheetDialog dialog, DownloadEntry videoInfo, View v) {
        dialog.dismiss();
        // The adapter's list is not changed here; removal is left to the callback. Any exception
        // the callback throws is printed, so the sheet's dismissal still stands.
        try {
            if (this.deleteListener != null) {
                this.deleteListener.onDelete(videoInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new option sheet on each tap, and every action closes it. Which favorite action
     * shows is decided now from the stored favorites and is not kept on the entry.
     */
    private void showOptionDialog(DownloadEntry videoInfo, int videoPosition) {
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.MyDialog);
        bottomSheetDialog.setOnShowListener(dialogInterface -> expandBottomSheet(dialogInterface));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        inflate.findViewById(R.id.option_play_popup).setOnClickListener(v -> onPlayClicked(bottomSheetDialog, videoInfo, v));
        inflate.findViewById(R.id.option_play_audio).setOnClickListener(v -> onPlayAudioClicked(videoInfo, bottomSheetDialog, v));
        inflate.findViewById(R.id.option_share).setOnClickListener(v -> onShareClicked(videoInfo, bottomSheetDialog, v));

        boolean favorite = false;
        LinearLayout favoriteLayout = inflate.findViewById(R.id.favorite);
        LinearLayout removeFavoriteLayout = inflate.findViewById(R.id.R_favorite);

        // Favorites match by title, ignoring case, not by path, so two videos with the same title
        // share one favorite state. A null favorites list shows only the add action.
        if (VideoStorage.getFavorites(activity) != null) {
            int i = 0;
            while (true) {
                // The loop stops at the first match; reaching the end means no favorite has this
                // title.
                if (i >= VideoStorage.getFavorites(activity).size()) {
                    break;
                }

                if (VideoStorage.getFavorites(activity).get(i).getTitle().equalsIgnoreCase(videoInfo.getTitle())) {
                    favorite = true;
                    break;
                }

                i++;
            }

            if (favorite) {
                removeFavoriteLayout.setVisibility(View.VISIBLE);
                favoriteLayout.setVisibility(View.GONE);
            } else {
                removeFavoriteLayout.setVisibility(View.GONE);
                favoriteLayout.setVisibility(View.VISIBLE);
            }
        } else {
            removeFavoriteLayout.setVisibility(View.GONE);
            favoriteLayout.setVisibility(View.VISIBLE);
        }

        favoriteLayout.setOnClickListener(v -> onFavoriteClicked(bottomSheetDialog, videoInfo, v));
        removeFavoriteLayout.setOnClickListener(v -> onRemoveFavoriteClicked(bottomSheetDialog, videoInfo, v));

        inflate.findViewById(R.id.option_info).setOnClickListener(v -> onInfoClicked(bottomSheetDialog, videoInfo, v));
        inflate.findViewById(R.id.option_delete).setOnClickListener(v -> onDeleteClicked(bottomSheetDialog, videoInfo, v));

        bottomSheetDialog.show();
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_VIDEO) {
            // Search results always use the list layout. Elsewhere the grid preference is read
            // when a holder is created, so holders already made keep their layout until the
            // adapter creates new ones.
            View view = activity instanceof SearchActivity
                    ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_video_list, null)
                    : KxApp.preferences.isGridView() ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_grid, null) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_video_list, null);
            return new VideoViewHolder(view);
        }else if (viewType == TYPE_AD) {
            return new AdViewHolder(NativeSmallAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }else if (viewType == TYPE_NO_VIEW) {
            View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_view, viewGroup, false);
            return new NoViewHolder(emptyView);
        }

        return null;
    }

    /**
     * The selection is taken when the dialog is built, so the count in the message and the entries
     * deleted on confirm are the same set even if the selection changes while the dialog is open.
     * For example, three selected entries put 3 in the message.
     */
    public void showDeleteConfirmDialog() {
        ArrayList<DownloadEntry> selectedVideos = getSelectedVideos();
        new MaterialDialog.Builder(this.activity).title(this.activity.getString(R.string.delete_video)).content(this.activity.getString(R.string.confirm) + " " + selectedVideos.size() + " " + this.activity.getString(R.string.video) + " ?").positiveText(this.activity.getString(R.string.confirm_delete)).negativeText(this.activity.getString(R.string.confirm_cancel)).onPositive((dialog, which) -> onDeleteConfirmed(selectedVideos, dialog, which)).onNegative((dialog, which) -> onDeleteCancelled(dialog, which)).show();
    }

    /**
     * Counts entries whose getFinished() (selected) is true, skipping ad slots; an empty list gives 0.
     */
    public int getSelectedCount() {
        int i;
        ArrayList<DownloadEntry> arrayList = this.videos;
        if (arrayList != null && arrayList.size() != 0) {
            Iterator<DownloadEntry> it = this.videos.iterator();
            i = 0;
            while (it.hasNext()) {
                DownloadEntry entry = it.next();
                if (entry != null && entry.getFinished()) {
                    i += 1;
                }
            }
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Returns a new list of entries whose getFinished() (selected) is true, in adapter order;
     * changing it does not touch the adapter.
     */
    public ArrayList<DownloadEntry> getSelectedVideos() {
        ArrayList<DownloadEntry> arrayList = new ArrayList<>();
        Iterator<DownloadEntry> iterator = this.videos.iterator();
        while (iterator.hasNext())
        {
            DownloadEntry videoInfoModel = iterator.next();
            if (videoInfoModel != null && videoInfoModel.getFinished())
                arrayList.add(videoInfoModel);
        }
        return arrayList;
    }

    private static void onDeleteCancelled(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }

    /**
     * Returns the live list, ad slots included, so callers see the adapter's contents and can
     * change them.
     */
    public ArrayList<DownloadEntry> getVideos() {
        return this.videos == null ? new ArrayList<DownloadEntry>() : this.videos;
    }

    // null entries are inserted as ad slots
    public void setVideos(ArrayList<DownloadEntry> newVideos) {
        if (newVideos == null) {
            newVideos = new ArrayList<>();
        }
        // Copy taken before videos is cleared: onDeleteConfirmed passes videos itself, and
        // clearing first would empty the source as well. Its old ad slots are left out.
        ArrayList<DownloadEntry> entries = new ArrayList<>(newVideos);
        entries.removeAll(Collections.singleton(null));
        // The old length, ad slots included, is read before the clear so the removed range covers
        // every old row.
        int size = videos.size();
        // Starting from an empty list, the new entries are added with their ad slots; an empty
        // input then gives one ad slot at position 0.
        if (size == 0) {
            videos.addAll(entries);
            // The zero check keeps the modulo below from dividing by zero.
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD !=0 ) {
                for (int i = 0; i <= videos.size(); i++) {
                    if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0 && (i == 0 || videos.get(i - 1) != null)) {
                        videos.add(i, null);
                    }
                }
            }
        } else {
            videos.clear();
            videos.addAll(entries);
            if (AdConfig.GRID_VIEW_PER_TWO_ITEM_AD !=0 ) {
                // Each null goes in at index i, so ad slots sit at 0, N, 2N, ... and the bound
                // re-reads the growing size. With N = 3 and entries a,b,c,d the result is
                // [null,a,b,null,c,d,null]; a trailing slot is added when the end lands on a
                // multiple of N. No slot follows another, so with N = 1 entries and slots alternate.
                for (int i = 0; i <= videos.size(); i++) {
                    if (i % AdConfig.GRID_VIEW_PER_TWO_ITEM_AD == 0 && (i == 0 || videos.get(i - 1) != null)) {
                        videos.add(i, null);
                    }
                }
            }
            notifyItemRangeRemoved(0, size);
        }
        notifyItemRangeInserted(0, newVideos.size());
        // Called after the range calls, this makes RecyclerView rebind every row, so rows whose ad
        // slot moved are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public String getSectionName(int position) {
        // No section name is given for any position.
        return null;
    }

    @Override
    public int getItemCount() {
        // Ad slots count as rows, so adapter positions match indices in videos directly.
        return this.videos.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int i) {
        int itemViewType = getItemViewType(i);
        if (itemViewType == TYPE_VIDEO) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // This entry is non-null, because a null entry is typed as an ad.
            DownloadEntry videoInfoModel = this.videos.get(i);
            // Glide loads the image from the file path using the application context, so the load
            // follows the application's lifecycle rather than this activity's.
            Glide.with(this.activity.getApplicationContext()).load(videoInfoModel.getPath()).into(viewHolder.thumbnail);
            viewHolder.titleText.setText(videoInfoModel.getTitle());
            viewHolder.videoSizeText.setText(videoInfoModel.getThumbnail());
            viewHolder.durationText.setText(videoInfoModel.getMimeType());
            viewHolder.sizeResolutionText.setText(videoInfoModel.getSource() + " | " + videoInfoModel.getThumbnail());
            // An author equal to "0" in any case is shown as Root; any other author is shown as it
            // is.
            if (videoInfoModel.getAuthor().equalsIgnoreCase("0")) {
                viewHolder.folderNameText.setText("Root");
            } else {
                viewHolder.folderNameText.setText(videoInfoModel.getAuthor());
            }
            // Selected rows get a white background; the transparent one clears the highlight on a
            // recycled view.
            viewHolder.itemView.setBackgroundColor(videoInfoModel.getFinished() ? ContextCompat.getColor(this.activity, R.color.white) : Color.TRANSPARENT);
            // Listeners are set on every bind so that a recycled view acts on its current entry,
            // not the one it showed before.
            viewHolder.itemView.setOnClickListener(v -> onVideoClicked(videoInfoModel, v));
            viewHolder.optionButton.setOnClickListener(v -> onOptionClicked(videoInfoModel, i, v));
        }
        else if (itemViewType == TYPE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Cached ad views are keyed by adapter position, so an ad follows its slot index
            // rather than a particular entry.
            View adView = AdConfig.nativeAdViewHashMapBig.get(i);
            if (adView == null) {
                AdLoader.getInstance(this.activity).loadNativeAd(adViewHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, i);
            } else {
                // A view can have only one parent, so a cached ad still attached to another
                // container is detached first; addView would throw otherwise.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clears any ad left in a recycled container.
                adViewHolder.binding.adContainer.removeAllViews();
                adViewHolder.binding.adContainer.addView(adView);
            }
        }
    }
    private void onVideoClicked(DownloadEntry videoInfo, View v) {
        // The listener is called only from onAdComplete, whatever isAdLoad says, so the choice
        // waits until the interstitial step ends.
        AdLoader.getInstance(this.activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onAdComplete(boolean isAdLoad) {
                LocalVideoAdapter.this.videoSelectedListener.onVideoSelected(videoInfo);
            }
        }, AdPlacement.AdTrigger.MAIN_CLICK);

    }

    private void onOptionClicked(DownloadEntry videoInfo, int position, View v) {
        showOptionDialog(videoInfo, position);
    }

    // a null entry is an ad slot
    @Override
    public int getItemViewType(int position) {
        if (this.videos.get(position) == null) {
            return TYPE_AD;
        } else {
            return TYPE_VIDEO;
        }
    }

    /**
     * Replaces any earlier callback; passing null turns single-entry deletes from the sheet back
     * into a plain dismiss.
     */
    public void setDeleteListener(DeleteCallback deleteCallback) {
        this.deleteListener = deleteCallback;
    }

    /**
     * Implemented by the host to act on a tapped entry once the interstitial step has finished.
     */
    public interface OnVideoSelectedListener {
        void onVideoSelected(DownloadEntry videoInfo);
    }
}
