/*
 * Lists TrayReel items by username and profile picture and lets the user pick one, shown with a
 * check mark. A tap first runs the interstitial ad flow. Only in its callback are the selection
 * stored, the listener notified and the whole list rebound.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.model.TrayReel;

import callbacks.VideoSelectionListener;
import callback.AdCallback;
import binding.AdapterSelectVideoBinding;

import java.util.ArrayList;

public class VideoSelectAdapter extends RecyclerView.Adapter<VideoSelectAdapter.SelectableVideoHolder> {

    Activity activity;
    ArrayList<TrayReel> items;
    VideoSelectionListener listener;

    /**
     * A value of -1 means no row is checked yet.
     */
    int selectedPosition = -1;

    public VideoSelectAdapter(Activity activity, ArrayList<TrayReel> items, VideoSelectionListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableVideoHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvTitle.setText(items.get(position).getUser().getUsername());
        // thumbnail(0.2F) shows a version at 20% of the size while the full image loads.
        Glide.with(activity).load(items.get(position).getUser().getProfilePicUrl())
                .thumbnail(0.2F)
                .into(holder.binding.ivThumbnail);

        // The selected row shows ivCheck; every other row hides it.
        if(selectedPosition == position)
            holder.binding.ivCheck.setVisibility(View.VISIBLE);
        else
            holder.binding.ivCheck.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLoader.getInstance(activity).showInterstitialAd(new AdCallback() {
                    @Override
                    public void onAdComplete(boolean success) {
                        // Uses the position captured when the row was bound.
                        selectedPosition = position;
                        listener.onVideoSelected(position, items.get(position));
                        // A full rebind moves the check mark from the old row to the new one.
                        notifyDataSetChanged();
                    }
                }, AdPlacement.AdTrigger.MAIN_CLICK);

            }
        });

    }

    @NonNull
    @Override
    public SelectableVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSelectVideoBinding binding = AdapterSelectVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectableVideoHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class SelectableVideoHolder extends RecyclerView.ViewHolder {
        AdapterSelectVideoBinding binding;

        public SelectableVideoHolder(@NonNull AdapterSelectVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
