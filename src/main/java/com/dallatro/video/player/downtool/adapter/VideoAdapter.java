/*
 * Lists downloaded video entries mixed with native ad rows; a null element of the videos list
 * marks an ad slot. setVideos rebuilds that list and inserts the null slots every
 * AdConfig.LIST_VIEW_PER_AD positions, and getItemViewType maps null to the ad type.
 * onBindViewHolder then either fills a video row or places a cached or newly loaded native ad. A
 * row tap goes to OnVideoClickListener, and the more button opens a bottom sheet with popup play,
 * audio play, share, favorite toggle, info and delete; delete is handed to the DeleteCallback.
 * showDeleteConfirmDialog deletes files itself and rebuilds the rows through setVideos.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.kxUtil.SettingsHelper;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.AppSession;
import com.dallatro.video.player.downtool.utils.VideoStorage;

import callback.DeleteCallback;

import java.io.File;
import java.util.ArrayList;

import ui.binding.NativeSmallAdBinding;
import ui.binding.ItemVideoBinding;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; while it is null the sheet's delete option only closes the sheet.
     */
    DeleteCallback callback;
    private final OnVideoClickListener clickListener;
    Activity activity;
    /**
     * Rows in display order, ad placeholders included, so an index here equals the adapter
     * position.
     */
    ArrayList<DownloadEntry> videos = new ArrayList<>();

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; a null
     * element of videos selects VIEW_TYPE_AD.
     */
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_NO_VIEW = 2;

    public interface OnVideoClickListener {
        void onVideoClick(DownloadEntry entry);
    }

    public VideoAdapter(Activity activity, OnVideoClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows get the small native ad layout, whose adContainer receives the ad view later in
        // onBindViewHolder.
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VideoViewHolder(binding);

            case VIEW_TYPE_AD:
                NativeSmallAdBinding itemAdBinding = NativeSmallAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(itemAdBinding);

            case VIEW_TYPE_NO_VIEW:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new EmptyViewHolder(emptyView);

            default:
                return null;
        }
    }

    public void showDeleteConfirmDialog() {
        // Computed once when the dialog opens; the count in the message and the later delete both
        // use this same list, so rows that change while the dialog is open are not picked up.
        ArrayList<DownloadEntry> checkedVideos = getCheckedVideos();


        new MaterialDialog.Builder(activity).title(activity.getString(R.string.delete_video))
                .content(activity.getString(R.string.confirm) + " " + checkedVideos.size() + " " + activity.getString(R.string.video) + " ?")
                .positiveText(activity.getString(R.string.confirm_delete))
                .negativeText(activity.getString(R.string.confirm_cancel))
                .onPositive((materialDialog, dialogAction) -> deleteSelectedFiles(checkedVideos, materialDialog, dialogAction))
                .onNegative((materialDialog, dialogAction) -> dismissDialog(materialDialog, dialogAction))
                .show();

    }

    /**
     * Goes through the list in order, skipping null placeholders, and keeps each entry whose
     * getFinished() is true; returns an empty list, not null, when nothing matches.
     */
    public ArrayList<DownloadEntry> getCheckedVideos() {
        ArrayList<DownloadEntry> checkedVideos = new ArrayList<>();
        for (DownloadEntry video : videos) {
            // null entries are ad placeholders
            if (video != null && video.getFinished()) {
                checkedVideos.add(video);
            }
        }
        return checkedVideos;
    }


    private static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();

    }


    /**
     * Removes each entry from videos only after its file has been deleted from disk.
     */
    private void deleteSelectedFiles(ArrayList<DownloadEntry> list, MaterialDialog materialDialog, DialogAction dialogAction) {
        for (DownloadEntry video : list) {
            File file = new File(video.getPath());
            // An entry stays in the list when its file does not exist or delete() returns false.
            if (file.exists() && file.delete()) {
                videos.remove(video);
            }
        }
        // Passing the adapter's own list works because setVideos first copies the non-null entries
        // into filterVideos before it clears videos; the old placeholders are dropped and new ones
        // are laid out around the remaining entries.
        setVideos(videos);
    }

    private void onInfoClick(BottomSheetDialog bottomSheetDialog, DownloadEntry item, View view)
    {
        // The options sheet closes first, then a separate info sheet opens for the same entry.
        bottomSheetDialog.dismiss();
        showVideoInfoDialog(item);
    }

    private void onDeleteClick(BottomSheetDialog bottomSheetDialog, DownloadEntry item, View view)
    {
        bottomSheetDialog.dismiss();
        // The adapter deletes nothing itself here; any exception thrown by the callback is caught
        // and printed, so the click does not crash the activity.
        try {

            if (this.callback != null) {
                this.callback.onDelete(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addToFavorites(BottomSheetDialog bottomSheetDialog, DownloadEntry item, View view)
    {
        bottomSheetDialog.dismiss();
        // No duplicate check is made here, because showOptionDialog shows this option only when no
        // favorite has the same title.
        VideoStorage.addFavorite(this.activity, item);
        AppHelper.showToast(this.activity, "Video favourite Successfully");
    }

    private void removeFromFavorites(BottomSheetDialog bottomSheetDialog, DownloadEntry item, View view)
    {
        bottomSheetDialog.dismiss();
        // Favorites are matched by title, ignoring case. The post-decrement passes i to
        // removeFavorite and then steps i back, so the next pass checks the element that shifted
        // into slot i; every matching favorite is removed.
        for (int i = 0; i < VideoStorage.getFavorites(this.activity).size(); i++) {
            if (VideoStorage.getFavorites(this.activity).get(i).getTitle().equalsIgnoreCase(item.getTitle())) {
                VideoStorage.removeFavorite(this.activity, i--);
            }
        }
        AppHelper.showToast(this.activity, "Video Remove Successfully");
    }


    private void shareVideo(DownloadEntry item, BottomSheetDialog bottomSheetDialog, View view) {
        // PermissionUtils builds the share intent, and wrapping it in a chooser lets the user pick
        // the receiving app.
        activity.startActivity(Intent.createChooser(PermissionUtils.createShareIntent(activity, item), this.activity.getString(R.string.share_video)));
        bottomSheetDialog.dismiss();
    }

    /**
     * The play-as-audio flag is set before playback starts. The session gets this adapter's list
     * without its ad placeholders.
     */
    private void onPlayAudioClick(DownloadEntry item, BottomSheetDialog bottomSheetDialog, View view) {
        SettingsHelper.getInstance(activity).setPlayAsAudio(true);
        AppSession.getInstance().setPlaylist(videos);
        AppSession.getInstance().currentItem = item;
        AppSession.getInstance().startPosition = 0;
        // Playback goes through the service held by AppSession, starting from startPosition just
        // set to 0; videoService has to be non-null or this line throws.
        AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
        bottomSheetDialog.dismiss();
    }

    private void onPlayPopupClick(BottomSheetDialog bottomSheetDialog, DownloadEntry item, View view)
    {
        bottomSheetDialog.dismiss();
        // This only records the item, start position 0 and playlist in AppSession. Further action
        // comes from ensureOverlayPermission when the activity is a BaseServiceActivity; otherwise
        // nothing more happens.
        AppSession.getInstance().currentItem = item;
        AppSession.getInstance().startPosition = 0;
        AppSession.getInstance().setPlaylist(videos);
        if (this.activity instanceof BaseServiceActivity) {
            ((BaseServiceActivity) this.activity).ensureOverlayPermission(this.activity, true);
        }
    }

    private void onOptionsClick(DownloadEntry item, int position, View view) {
        showOptionDialog(item, position);
    }

    private void showOptionDialog(DownloadEntry item, int position) {
        // Inflated with no parent; setContentView below puts the view into the sheet's own
        // container.
        View view = activity.getLayoutInflater().inflate(R.layout.video_option_dialog, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Open the sheet fully expanded
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface)
                        .findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(view);
        // Setting the attributes in place gives the sheet window its show and hide animation
        // style.
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        view.findViewById(R.id.option_play_popup).setOnClickListener(v -> onPlayPopupClick(bottomSheetDialog, item, v));
        view.findViewById(R.id.option_play_audio).setOnClickListener(v -> onPlayAudioClick(item, bottomSheetDialog, v));
        view.findViewById(R.id.option_share).setOnClickListener(v -> shareVideo(item, bottomSheetDialog, v));

        LinearLayout imgFavorite = view.findViewById(R.id.favorite);
        LinearLayout imgRemoveFavorite = view.findViewById(R.id.R_favorite);

        // A favorite matches by title, ignoring case, so exactly one of the add and remove rows is
        // visible. With a null favorites list the entry counts as not a favorite.
        if (VideoStorage.getFavorites(activity) != null) {
            boolean favorite = false;
            for (int i = 0; i < VideoStorage.getFavorites(activity).size(); i++) {
                if (VideoStorage.getFavorites(activity).get(i).getTitle().equalsIgnoreCase(item.getTitle())) {
                    favorite = true;
                }
            }
            if (favorite) {
                imgRemoveFavorite.setVisibility(View.VISIBLE);
                imgFavorite.setVisibility(View.GONE);
            } else {
                imgRemoveFavorite.setVisibility(View.GONE);
                imgFavorite.setVisibility(View.VISIBLE);
            }
        } else {
            imgRemoveFavorite.setVisibility(View.GONE);
            imgFavorite.setVisibility(View.VISIBLE);
        }
        imgFavorite.setOnClickListener(v -> addToFavorites(bottomSheetDialog, item, v));
        imgRemoveFavorite.setOnClickListener(v -> removeFromFavorites(bottomSheetDialog, item, v));


        view.findViewById(R.id.option_info).setOnClickListener(v -> onInfoClick(bottomSheetDialog, item, v));
        view.findViewById(R.id.option_delete).setOnClickListener(v -> onDeleteClick(bottomSheetDialog, item, v));


        bottomSheetDialog.show();
    }


    private void showVideoInfoDialog(DownloadEntry video) {
        View view = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyDialog);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Open the sheet fully expanded
                BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface)
                        .findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView txtLocation = view.findViewById(R.id.txtLocation_value);
        TextView txtFormat = view.findViewById(R.id.txtFormat_value);
        TextView txtDuration = view.findViewById(R.id.txtDuration_value);
        TextView txtDateAdded = view.findViewById(R.id.txtDateAdded_value);
        TextView txtFileSize = view.findViewById(R.id.txtFileSize_value);
        TextView txResolution = view.findViewById(R.id.txResolution_value);

        // Each value is read straight from the entry; only the format is derived, from the path
        // through PermissionUtils.getExtension.
        txtLocation.setText(video.getPath());
        txtFormat.setText(PermissionUtils.getExtension(video.getPath()));
        txtDuration.setText(video.getMimeType());

        txtDateAdded.setText(video.getFileName());
        txtFileSize.setText(video.getThumbnail());
        txResolution.setText(video.getSource());

        bottomSheetDialog.show();
    }

    /**
     * Replaces any earlier callback; passing null makes the delete option only close the sheet.
     */
    public void setCallback(DeleteCallback myCallback) {
        this.callback = myCallback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type decides how position is used: for an ad row videos.get(position) is null, so
        // entry fields are read only in the video case.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                VideoViewHolder itemHolder = (VideoViewHolder) holder;
                DownloadEntry video = videos.get(position);

                // Glide takes the thumbnail from the file path, using the application context so
                // the load is not tied to this activity.
                Glide.with(activity.getApplicationContext()).load(video.getPath()).into(itemHolder.binding.ivThumbnail);
                itemHolder.binding.tvTitle.setText(video.getTitle());
                itemHolder.binding.tvDuration.setText(video.getMimeType());
                itemHolder.binding.tvDetails.setText(video.getSource() + " | " + video.getThumbnail());

                // An author of "0" (compared ignoring case) shows as Root; any other value is
                // shown as it is.
                if (video.getAuthor().equalsIgnoreCase("0")) {
                    itemHolder.binding.tvFolder.setText("Root");
                } else {
                    itemHolder.binding.tvFolder.setText(video.getAuthor());
                }

                // Listeners are set again on every bind because holders are recycled; each lambda
                // captures this row's entry and position.
                itemHolder.itemView.setOnClickListener(v -> onItemClick(video, v));
                itemHolder.binding.ivMore.setOnClickListener(v -> onOptionsClick(video, position, v));
                break;

            case VIEW_TYPE_AD:

                AdViewHolder adHolder = (AdViewHolder) holder;

                // Ad views are cached in AdConfig.nativeAdViewHashMapBig by adapter position, so a
                // slot can reuse its ad after scrolling.
                View nativeBig = AdConfig.nativeAdViewHashMapBig.get(position);

                if (nativeBig == null) {
                    // With no cached view yet, AdLoader loads a big native ad into this holder's
                    // container and is given the position.
                    AdLoader.getInstance(activity).loadNativeAd(adHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, position);
                } else {
                    // A View can have only one parent, so a cached ad still attached to an earlier
                    // container is detached first; addView would throw otherwise.
                    if (nativeBig.getParent() != null) {
                        ((ViewGroup) nativeBig.getParent()).removeView(nativeBig);
                    }
                    // Clears whatever the recycled container held before, so only one ad view sits
                    // in it.
                    adHolder.binding.adContainer.removeAllViews();
                    adHolder.binding.adContainer.addView(nativeBig);
                }

                break;
        }

    }


    private void onItemClick(DownloadEntry video, View v) {
        clickListener.onVideoClick(video);
    }

    /**
     * Counts ad placeholders as well as entries.
     */
    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * Rebuilds videos in place from newVideos and then adds ad placeholders. The list instance is
     * kept, so code that holds a reference to it, such as the list just passed to
     * AppSession.setPlaylist, sees the new rows.
     */
    public void setVideos(ArrayList<DownloadEntry> newVideos) {


        ArrayList<DownloadEntry> filterVideos = new ArrayList<>();

        // A null argument is treated as an empty list.
        if (newVideos == null) {
            newVideos = new ArrayList<>();
        }

        for (DownloadEntry item : newVideos) {
            // drop old ad placeholders, they are inserted again below
            if (item != null) {
                filterVideos.add(item);
            }
        }

        // size counts the rows shown before, ad slots included; they are all replaced.
        int size = this.videos.size();

        // Taken when rows were shown before: the adapter's contents are replaced by the filtered
        // copy.
        if (size != 0) {
            this.videos.clear();
            this.videos.addAll(filterVideos);

            // insert a null ad placeholder every LIST_VIEW_PER_AD items, never right after another
            // (with 1, videos and placeholders alternate)
            if (AdConfig.LIST_VIEW_PER_AD != 0) {
                // videos grows as placeholders are inserted, so the bound is checked again on each
                // pass and i can reach the end, which appends a trailing slot. With
                // LIST_VIEW_PER_AD 3 and entries A,B,C,D: i=0 inserts at 0, i=3 after B, i=6 after
                // D, giving null,A,B,null,C,D,null. With no entries, one placeholder is still
                // added at 0.
                for (int i = 0; i <= videos.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0 && (i == 0 || videos.get(i - 1) != null)) {
                        videos.add(i, null);
                    }
                }
            }

            notifyItemRangeRemoved(0, size);
            notifyItemRangeInserted(0, newVideos.size());
            notifyDataSetChanged();

        } else {
            // Taken only when the adapter was empty. Here newVideos is added as passed in, so any
            // nulls it holds also become ad rows.
            this.videos.addAll(newVideos);

            if (AdConfig.LIST_VIEW_PER_AD != 0) {
                for (int i = 0; i <= videos.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0 && (i == 0 || videos.get(i - 1) != null)) {
                        videos.add(i, null);
                    }
                }
            }

            notifyItemRangeInserted(0, newVideos.size());
            notifyDataSetChanged();
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ItemVideoBinding binding;
        public VideoViewHolder(ItemVideoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null is the only marker for an ad slot; every non-null element is a video row.
        if (videos.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_VIDEO;
    }

    /**
     * Holds the small native ad layout; its adContainer receives the ad view in onBindViewHolder.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        NativeSmallAdBinding binding;

        public AdViewHolder(NativeSmallAdBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

    /**
     * Holder for the no_view layout created for VIEW_TYPE_NO_VIEW; it has no binding, and
     * onBindViewHolder leaves it as inflated.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
