/*
 * Shows MediaFile items as cards, loading each item's Uri into the image with Glide. A play badge
 * appears only for Uris ending in ".mp4". Tapping a card's download text passes that card's
 * position to the listener set through setListener; without a listener the tap does nothing.
 */
package com.dallatro.video.player.downtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.dallatro.video.player.downtool.model.MediaFile;
import ui.binding.AdapterStoryDownloaderBinding;

public class MediaItemAdapter extends RecyclerView.Adapter<MediaItemAdapter.MediaItemViewHolder> {
    /**
     * Null until setListener is called.
     */
    OnItemClickListener listener;
    Context context;
    List<MediaFile> items;

    public class MediaItemViewHolder extends RecyclerView.ViewHolder {
        AdapterStoryDownloaderBinding binding;
        public MediaItemViewHolder(@NonNull AdapterStoryDownloaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MediaItemAdapter(Context context, ArrayList<MediaFile> arrayList) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes show up only after a notify
        // call on this adapter.
        items = arrayList;
    }

    /**
     * Exceptions thrown by the listener are caught and printed, so a failing handler does not
     * crash the tap.
     */
    private void onOptionClicked(int position, View view) {
        try {
            if (listener != null) {
                listener.onItemClick(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemViewHolder holder, int position) {
        MediaFile item = items.get(position);
        // The match is case-sensitive and applies to the whole Uri string, so ".MP4" or a trailing
        // query hides the badge.
        if (item.getUri().toString().endsWith(".mp4")) {
            holder.binding.play.setVisibility(View.VISIBLE);
        } else {
            holder.binding.play.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.getUri()).into(holder.binding.image);
        holder.binding.downloadText.setOnClickListener(view -> onOptionClicked(position, view));
    }

    @NonNull
    @Override
    public MediaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterStoryDownloaderBinding inflate = AdapterStoryDownloaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaItemViewHolder(inflate);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count equals the list size.
        return items.size();
    }
}
