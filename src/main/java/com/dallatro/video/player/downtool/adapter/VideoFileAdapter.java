package com.dallatro.video.player.downtool.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.activity.VideoPlayActivity;

import java.io.File;
import java.util.ArrayList;

import ui.binding.AdapterSaveVideoImageListBinding;

/**
 * Shows one thumbnail per file. Tapping a row opens VideoPlayActivity with the file's path (or its
 * content uri) and the share-hiding flag.
 */
public class VideoFileAdapter extends RecyclerView.Adapter<VideoFileAdapter.VideoFileViewHolder> {
    Context context;
    ArrayList<File> files = new ArrayList<>();
    boolean hideShareOption = false;

    public VideoFileAdapter(Context context, ArrayList<File> files, boolean hideShareOption) {
        this.context = context;
        // The caller's list is kept by reference, not copied. Changes the caller makes to it show
        // only after a notify call.
        this.files = files;
        this.hideShareOption = hideShareOption;
    }

    @Override
    public VideoFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        AdapterSaveVideoImageListBinding binding = AdapterSaveVideoImageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoFileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoFileViewHolder holder, int position) {
        File file = files.get(position);
        String uri = file.getPath();
        // File.getPath() collapses "content://" to "content:/", so restore the scheme for Glide
        if (uri.substring(0, 9).equals("content:/")) {
            uri = uri.replace("content:/", "content://");
        }
        Glide.with(context).load(uri).into(holder.binding.videoImage);
        String playPath = uri;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same path or scheme-restored uri that Glide loads. The flag goes out
                // under the key "isHiddenShareOption".
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", playPath).putExtra("isHiddenShareOption", hideShareOption));

            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class VideoFileViewHolder extends RecyclerView.ViewHolder {
        AdapterSaveVideoImageListBinding binding;

        public VideoFileViewHolder(@NonNull AdapterSaveVideoImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
