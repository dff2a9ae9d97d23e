/*
 * Shows hidden videos as thumbnails with at most one selected at a time. The selection lives in
 * static fields of VideoHiddenActivity: selectedPosition, selectedVideos and selectionBar. Tapping
 * an unselected row makes it the only selected video and shows the bar. Tapping the selected row
 * clears the selection and hides the bar, and each tap rebinds every row.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.activity.VideoHiddenActivity;
import com.dallatro.video.player.downtool.model.MediaInfo;

import java.util.ArrayList;

import binding.AdapterHiddenVideoBinding;

public class VideoHiddenAdapter extends RecyclerView.Adapter<VideoHiddenAdapter.HiddenVideoHolder> {

    Activity activity;
    ArrayList<MediaInfo> videos;
    LayoutInflater inflater;
    /**
     * Static, so the flag is shared by every instance of this adapter.
     */
    public static boolean selecting = false;

    public VideoHiddenAdapter(Activity activity, ArrayList<MediaInfo> videos) {
        this.activity = activity;
        this.videos = videos;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Shows the selection bar, then hides it again and resets selecting when nothing is selected.
     * Any exception, such as a null selectionBar, is caught and ignored.
     */
    @SuppressLint("WrongConstant")
    public void refreshHiddenView(int position) {
        try {
            VideoHiddenActivity.selectionBar.setVisibility(View.VISIBLE);
            if (VideoHiddenActivity.selectedVideos.size() == 0) {
                selecting = false;
                VideoHiddenActivity.selectionBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(HiddenVideoHolder holder, @SuppressLint("RecyclerView") int position) {
        // The thumbnail is loaded from the entry's share URL.
        Glide.with(activity).load(videos.get(position).getShareUrl()).into(holder.binding.ivThumbnail);

        // The check mark follows the activity-wide selectedPosition, not any state kept in the
        // holder.
        if(VideoHiddenActivity.selectedPosition == position)
            holder.binding.ivSelected.setVisibility(View.VISIBLE);
        else
            holder.binding.ivSelected.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored first, then the visible check mark decides the toggle. A
                // visible mark means this row was already selected, so the position is reset to
                // -1.
                VideoHiddenActivity.selectedPosition = position;
                if (holder.binding.ivSelected.getVisibility() == View.VISIBLE) {
                    VideoHiddenActivity.selectedPosition = -1;
                    VideoHiddenActivity.selectedVideos.clear();
                    selecting = false;
                    VideoHiddenActivity.selectionBar.setVisibility(View.GONE);
                } else {
                    VideoHiddenActivity.selectedVideos.clear();
                    // The list is cleared before the add, so selectedVideos holds exactly one
                    // video after a select.
                    VideoHiddenActivity.selectedVideos.add(videos.get(position));
                    refreshHiddenView(position);
                }
                // A full rebind is needed so the previously selected row also hides its check
                // mark.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public HiddenVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterHiddenVideoBinding binding = AdapterHiddenVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HiddenVideoHolder(binding);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class HiddenVideoHolder extends RecyclerView.ViewHolder {

        AdapterHiddenVideoBinding binding;

        public HiddenVideoHolder(AdapterHiddenVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
