/*
 * Shows a list of story media items as thumbnail cells, each with a play button and a download
 * control. Binding takes the thumbnail from the first image candidate and shows the play button
 * only for media type 2. Tapping play shows an interstitial and then opens the preview player on
 * the first video URL. Download saves the first video URL as .mp4, or the first image candidate as
 * .png, into the story folder under a name built from the media id.
 */
package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.activity.InstaPreviewVideoPlayerActivity;
import com.dallatro.video.player.downtool.model.MediaItem;
import com.dallatro.video.player.downtool.utils.AppHelper;

import ui.binding.AdapterStoryDownloaderBinding;

import java.util.ArrayList;

public class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.StoryViewHolder> {
    Activity activity;
    ArrayList<MediaItem> stories;
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        AdapterStoryDownloaderBinding binding;
        public StoryViewHolder(@androidx.annotation.NonNull AdapterStoryDownloaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the caller's list rather than a copy; a null list shows no rows.
     */
    public StoryListAdapter(Activity context, ArrayList<MediaItem> list) {
        this.activity = context;
        this.stories = list;
    }

    private void openStoryPreview(MediaItem data, boolean isAdLoad) {
        // Opens the preview whether or not an ad was shown, passing the first video version's URL
        // as path with the share option hidden.
        this.activity.startActivity(new Intent(this.activity, InstaPreviewVideoPlayerActivity.class).putExtra("path", data.getVideoVersions().get(0).getUrl()).putExtra("isHiddenShareOption", true));
    }

    /**
     * Creates the story folder when it is missing, then names the file after the media id. For
     * example, id 123 of type 2 becomes story_123.mp4, and any other type becomes story_123.png.
     */
    private void downloadStory(MediaItem mediaItem, View v) {
        if (!AppHelper.storyDir.exists()) {
            AppHelper.storyDir.mkdirs();
        }
        if (mediaItem.getMediaType() == 2) {
            AppHelper.downloadFile(mediaItem.getVideoVersions().get(0).getUrl(), AppHelper.storyFolderPath, this.activity, "story_"+ mediaItem.getMediaId() +".mp4");
        } else {
            AppHelper.downloadFile(mediaItem.getImageVersions().getCandidates().get(0).getUrl(), AppHelper.storyFolderPath, this.activity, "story_"+ mediaItem.getMediaId() +".png");
        }
    }
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull StoryListAdapter.StoryViewHolder  viewHolder, int position) {
        MediaItem mediaItem = stories.get(position);

        // A missing image candidate or field is caught and printed, so the click listeners below
        // are still attached.
        try {
            if (mediaItem.getMediaType() == 2) {
                viewHolder.binding.play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.play.setVisibility(View.GONE);
            }

            Glide.with(activity).load(mediaItem.getImageVersions().getCandidates().get(0).getUrl()).into(viewHolder.binding.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set for every item, but only type 2 items have the button visible.
        viewHolder.binding.play.setOnClickListener(v -> onStoryClicked(mediaItem, v));
        viewHolder.binding.downloadText.setOnClickListener(v -> downloadStory(mediaItem, v));
    }

    @Override
    @androidx.annotation.NonNull
    public StoryListAdapter.StoryViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int viewType) {
        AdapterStoryDownloaderBinding inflate = AdapterStoryDownloaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StoryViewHolder(inflate);
    }

    private void onStoryClicked(MediaItem mediaItem, View v) {
        // The preview opens from the ad callback, so it waits until the interstitial step ends.
        AdLoader.getInstance(this.activity).showInterstitialAd(isAdLoad -> openStoryPreview(mediaItem, isAdLoad), AdPlacement.AdTrigger.MAIN_CLICK);
    }
    @Override
    public int getItemCount() {
        return this.stories == null ? 0 : this.stories.size();
    }

}
