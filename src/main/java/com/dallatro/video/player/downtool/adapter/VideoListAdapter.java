/*
 * Shows DownloadEntry items in a grid, where each null entry becomes a native ad slot, and opens
 * an options dialog for each video. The options are share, details, and either MP3 conversion or
 * trimming, chosen by mp3Mode. Converting or trimming costs one point from KxApp.preferences. At
 * zero or fewer points the user is sent to SpinWheelActivity instead. Conversion runs
 * mobile-ffmpeg asynchronously: showConversionProgress builds the dialog, and the statistics
 * callback fills its progress bar and count. The completion callback reports the outcome, deletes
 * failed output, and calls finishConversion, which relaunches MainActivity and finishes the
 * activity. progressDialog, progressBar and countText are shared state that each conversion
 * replaces.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.activity.MainActivity;
import com.dallatro.video.player.downtool.activity.SpinWheelActivity;
import com.dallatro.video.player.downtool.activity.TrimActivity;
import com.dallatro.video.player.downtool.kxUtil.PermissionUtils;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppHelper;
import com.dallatro.video.player.downtool.utils.KxApp;

import java.io.File;
import java.util.ArrayList;

import ui.binding.DialogShareBinding;
import ui.binding.DialogVideoToAudioBinding;
import ui.binding.NativeSmallAdBinding;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns VIEW_TYPE_AD for null entries and VIEW_TYPE_VIDEO for all others.
     */
    private static final int VIEW_TYPE_VIDEO = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    /**
     * Set by showConversionProgress, with progressBar and countText pointing into it. All three
     * are null until the first conversion.
     */
    Dialog progressDialog;
    ProgressBar progressBar;
    TextView countText;
    Activity activity;
    /**
     * Null entries are ad slots, not videos.
     */
    ArrayList<DownloadEntry> videos;
    /**
     * True offers MP3 conversion in the options dialog; false offers trimming instead.
     */
    Boolean mp3Mode;

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a native ad layout whose adContainer receives either a cached ad view or a freshly
     * loaded one.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        NativeSmallAdBinding binding;

        public AdViewHolder(NativeSmallAdBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    /**
     * Looks up the grid card's views once, so binding does not search the layout again.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        protected TextView sizeResolutionText;
        protected TextView sizeText;
        protected TextView titleText;
        protected ImageView thumbnail;
        protected TextView folderText;
        protected TextView durationText;
        RelativeLayout optionButton;

        public VideoViewHolder(View view) {
            super(view);
            rootView = view;
            sizeResolutionText = view.findViewById(R.id.tvSizeResolution);
            sizeText = view.findViewById(R.id.tvVideoSize);
            titleText = view.findViewById(R.id.txtVideoTitle);
            thumbnail = view.findViewById(R.id.imageView);
            folderText = view.findViewById(R.id.tvFolderName);
            durationText = view.findViewById(R.id.txtVideoDuration);
            optionButton = view.findViewById(R.id.imageViewOption);
        }
    }

    public VideoListAdapter(Activity activity, ArrayList<DownloadEntry> videos, Boolean mp3Mode) {
        this.activity = activity;
        this.videos = videos;
        this.mp3Mode = mp3Mode;
    }

    private void onConvertFinished(File file, long executionId, int returnCode) {
        // Return code 0 means success and the new file is handed to the media scanner. 255 is
        // reported as cancelled, and anything else as failure; then the partial output is deleted.
        // Every outcome ends in finishConversion, which is told whether the MP3 was made.
        if (returnCode == 0) {
            // Scanning the new file makes it visible to media apps; the callback does nothing.
            MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, VideoListAdapter::onMediaScanned);
            AppHelper.showShortToast(activity, activity.getString(R.string.successfully_convert_mp3));
        } else if (returnCode == 255) {
            AppHelper.showShortToast(activity, activity.getString(R.string.cancelled));
        } else {
            AppHelper.showShortToast(activity, activity.getString(R.string.fail_to_save_video));
        }
        if (returnCode != 0) file.delete();
        finishConversion(returnCode == 0);
    }

    private static void onMediaScanned(String path, Uri uri) {
    }

    /**
     * durationMs is the total, e.g. 50,000 ms done of 200,000 gives 25. A total of 0 is treated as
     * 1, so nothing divides by zero, and the result is capped at 100.
     */
    private void updateConvertProgress(Statistics statistics, long durationMs) {
        // getTime() is the media time done in milliseconds: the percent of the video's length.
        int percent = (int) Math.min(100, statistics.getTime() * 100L / Math.max(1, durationMs));
        progressBar.setProgress(percent);
        countText.setText("" + percent);
    }

    /**
     * Used only as the show listener of the info sheet; the cast depends on that dialog being a
     * BottomSheetDialog.
     */
    private static void expandBottomSheet(DialogInterface dialogInterface) {
        // The sheet opens fully rather than peeking.
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The share intent comes from PermissionUtils and is offered through a system chooser.
     */
    private void onShareClicked(Dialog dialog, DownloadEntry videoModel, View view) {
        dialog.dismiss();
        activity.startActivity(Intent.createChooser(PermissionUtils.createShareIntent(activity, videoModel), activity.getString(R.string.share_video)));
    }

    private void onVideoInfoClicked(Dialog dialog, DownloadEntry videoModel, View view) {
        dialog.dismiss();
        showVideoInfoDialog(videoModel);
    }

    /**
     * Both paying branches take the point before conversion starts, so a failed or cancelled
     * conversion still costs it. If the MP3 folder is missing, it is created first.
     */
    private void onConvertClicked(Dialog dialog, DownloadEntry videoModel, View view) {
        dialog.dismiss();
        if (KxApp.preferences.getPoints() <= 0) {
            activity.startActivity(new Intent(activity, SpinWheelActivity.class));
        } else if (!AppHelper.mp3File.exists()) {
            AppHelper.mp3File.mkdirs();
            KxApp.preferences.setPoints(KxApp.preferences.getPoints() - 1);
            showConversionProgress();
            convertToMp3(videoModel);
        } else {
            KxApp.preferences.setPoints(KxApp.preferences.getPoints() - 1);
            showConversionProgress();
            convertToMp3(videoModel);
        }
    }

    private void onTrimClicked(Dialog dialog, DownloadEntry videoModel, View view) {
        dialog.dismiss();
        if (KxApp.preferences.getPoints() <= 0) {
            activity.startActivity(new Intent(activity, SpinWheelActivity.class));
            return;
        }
        KxApp.preferences.setPoints(KxApp.preferences.getPoints() - 1);
        // TrimActivity receives getTitle as "video_name", getPath as "path", getMimeType as
        // "duration" and getSize as "duration2".
        activity.startActivity(new Intent(activity, TrimActivity.class).putExtra("video_name", videoModel.getTitle()).putExtra("path", videoModel.getPath()).putExtra("duration", videoModel.getMimeType()).putExtra("duration2", videoModel.getSize()));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Video cards are inflated without a parent, so RecyclerView gives them default layout
        // params. An unknown type returns null.
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_grid, null);
                return new VideoViewHolder(view);
            case VIEW_TYPE_AD:
                NativeSmallAdBinding adBinding = NativeSmallAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(adBinding);
            case VIEW_TYPE_EMPTY:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_view, parent, false);
                return new EmptyViewHolder(emptyView);
            default:
                return null;
        }
    }

    void convertToMp3(DownloadEntry videoModel) {
        // The output is named after the current time in milliseconds, inside the MP3 folder, and
        // "-y" lets ffmpeg overwrite it.
        File file = new File(AppHelper.mp3File, System.currentTimeMillis() + ".mp3");
        // Extract the audio track as a 256k stereo MP3
        String[] strArr = {"-y", "-i", videoModel.getPath(), "-vn", "-ar", "44100", "-ac", "2", "-b:a", "256k", "-f", "mp3", String.valueOf(file)};
        try {
            // mobile-ffmpeg calls both callbacks on its worker thread, so their UI work is posted
            // to the main thread.
            FFmpeg.executeAsync(strArr, (executionId, returnCode) -> activity.runOnUiThread(() -> onConvertFinished(file, executionId, returnCode)));
            // The statistics callback is global in Config, so each conversion replaces the
            // previous one. The total passed in is the entry's getSize value. Any exception while
            // starting is swallowed.
            Config.enableStatisticsCallback(statistics -> activity.runOnUiThread(() -> updateConvertProgress(statistics, videoModel.getSize())));
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills a bottom sheet from the entry's getters plus the extension of its path. The sheet
     * opens fully expanded and can be closed by touching outside it.
     */
    void showVideoInfoDialog(DownloadEntry videoModel) {
        @SuppressLint("InflateParams") View inflate = activity.getLayoutInflater().inflate(R.layout.content_video_info, null);
        BottomSheetDialog infoDialog = new BottomSheetDialog(activity, R.style.MyDialog);
        infoDialog.setOnShowListener(VideoListAdapter::expandBottomSheet);
        infoDialog.setCancelable(true);
        infoDialog.setCanceledOnTouchOutside(true);
        infoDialog.setContentView(inflate);
        infoDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView locationText = inflate.findViewById(R.id.txtLocation_value);
        TextView formatText = inflate.findViewById(R.id.txtFormat_value);
        TextView durationText = inflate.findViewById(R.id.txtDuration_value);
        TextView dateAddedText = inflate.findViewById(R.id.txtDateAdded_value);
        TextView fileSizeText = inflate.findViewById(R.id.txtFileSize_value);
        TextView resolutionText = inflate.findViewById(R.id.txResolution_value);

        locationText.setText(videoModel.getPath());
        formatText.setText(PermissionUtils.getExtension(videoModel.getPath()));
        durationText.setText(videoModel.getMimeType());
        dateAddedText.setText(videoModel.getFileName());
        fileSizeText.setText(videoModel.getThumbnail());
        resolutionText.setText(videoModel.getSource());
        infoDialog.show();
    }

    void finishConversion(boolean converted) {
        Dialog dialog = progressDialog;
        // Does nothing unless the progress dialog is showing, so a repeated completion has no
        // effect. Otherwise it resets the bar and relaunches MainActivity with "complete" set when
        // the MP3 was made (MainActivity then opens the MP3 list), then finishes this activity.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        progressBar.setProgress(0);
        countText.setText("0");
        progressDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("complete", converted));
        activity.finish();
    }

    /**
     * Each option dismisses this dialog before acting. The native banner loads only after show,
     * because the ad container must be in the visible dialog.
     */
    void showOptionsDialog(DownloadEntry videoModel) {
        Dialog dialog = new Dialog(activity);
        DialogShareBinding binding = DialogShareBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        AdLoader.getInstance(activity).loadNativeAd(binding.nativeSmallAdLayout.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
        LinearLayout llShare = dialog.findViewById(R.id.llShare);
        LinearLayout llConvert = dialog.findViewById(R.id.llConvertMp3);
        LinearLayout llTrim = dialog.findViewById(R.id.llVideoCutter);
        LinearLayout llDetails = dialog.findViewById(R.id.llVideoInformation);
        if (mp3Mode) {
            llConvert.setVisibility(View.VISIBLE);
            llTrim.setVisibility(View.GONE);
        } else {
            llConvert.setVisibility(View.GONE);
            llTrim.setVisibility(View.VISIBLE);
        }
        llShare.setOnClickListener(view -> onShareClicked(dialog, videoModel, view));
        llDetails.setOnClickListener(view -> onVideoInfoClicked(dialog, videoModel, view));
        llConvert.setOnClickListener(view -> onConvertClicked(dialog, videoModel, view));
        llTrim.setOnClickListener(view -> onTrimClicked(dialog, videoModel, view));
    }

    @SuppressLint("SetTextI18n")
    void showConversionProgress() {
        progressDialog = new Dialog(activity);
        DialogVideoToAudioBinding dialogForVideoToAudioBinding = DialogVideoToAudioBinding.inflate(LayoutInflater.from(activity));
        progressDialog.setContentView(dialogForVideoToAudioBinding.getRoot());
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressDialog.show();
        progressBar = progressDialog.findViewById(R.id.progressBar);
        countText = progressDialog.findViewById(R.id.tvCount);
        AdLoader.getInstance(activity).loadNativeAd(dialogForVideoToAudioBinding.nativeSmallAd.adContainer, AdPlacement.AdFormat.NATIVE_BANNER);
        progressDialog.show();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on getItemViewType, so the cast in each case matches the holder that
        // onCreateViewHolder built.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                DownloadEntry videoModel = videos.get(position);
                // Glide loads the thumbnail straight from the file path.
                Glide.with(activity.getApplicationContext()).load(videoModel.getPath()).into(videoViewHolder.thumbnail);
                // The option button is hidden; tapping anywhere on the card opens the options
                // dialog instead.
                videoViewHolder.optionButton.setVisibility(View.GONE);
                videoViewHolder.titleText.setText(videoModel.getTitle());
                videoViewHolder.sizeText.setText(videoModel.getThumbnail());
                videoViewHolder.durationText.setText(videoModel.getMimeType());
                videoViewHolder.sizeResolutionText.setText(videoModel.getSource() + " | " + videoModel.getThumbnail());
                // An author of "0" is shown as "Root", and getAuthor must not return null here.
                if (videoModel.getAuthor().equalsIgnoreCase("0")) {
                    videoViewHolder.folderText.setText("Root");
                } else {
                    videoViewHolder.folderText.setText(videoModel.getAuthor());
                }
                // Entries whose getFinished is true get a white background; all others are
                // transparent.
                videoViewHolder.rootView.setBackgroundColor(videoModel.getFinished() ? ContextCompat.getColor(activity, R.color.white) : Color.TRANSPARENT);
                videoViewHolder.itemView.setOnClickListener(view -> onItemClicked(videoModel, view));
                break;
            case VIEW_TYPE_AD:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // Ad views are cached by adapter position. A cached view is detached from its old
                // parent first, because addView throws for a view that already has one.
                View view = AdConfig.nativeAdViewHashMapBig.get(position);
                if (view == null) {
                    AdLoader.getInstance(activity).loadNativeAd(adViewHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG, position);
                } else {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    adViewHolder.binding.adContainer.removeAllViews();
                    adViewHolder.binding.adContainer.addView(view);
                }
                break;
            case VIEW_TYPE_EMPTY:
                // Empty view doesn't need any data binding
                break;
            default:
                break;
        }
    }

    private void onItemClicked(DownloadEntry videoModel, View view) {
        showOptionsDialog(videoModel);
    }

    @Override
    public int getItemCount() {
        // The count includes the null ad slots.
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // e.g. the list [video, video, null, video] shows an ad at position 2.
        if (videos.get(position) == null) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_VIDEO;
    }
}
