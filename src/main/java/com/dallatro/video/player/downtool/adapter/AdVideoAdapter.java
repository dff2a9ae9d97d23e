/*
 * Shows one row per DownloadEntry in the list it is given, each with a thumbnail loaded from the
 * entry's path. A tap does not open the entry straight away. It asks AdLoader to show an
 * interstitial ad for the MAIN_CLICK trigger, and the entry reaches OnItemClickListener only from
 * inside that ad callback. The adapter keeps the caller's list by reference, so changes the caller
 * makes to it show up after a notify call.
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
import com.dallatro.video.player.downtool.model.DownloadEntry;

import callback.AdCallback;

import java.util.ArrayList;

import ui.binding.AdapterFolderInnerBinding;

public class AdVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    ArrayList<DownloadEntry> videos = new ArrayList<>();
    OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(DownloadEntry entry);
    }

    public AdVideoAdapter(Activity activity, ArrayList<DownloadEntry> video, OnItemClickListener listener) {
        this.activity = activity;
        // The field initializer's list is replaced by the caller's list, which is not copied.
        this.videos = video;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFolderInnerBinding binding = AdapterFolderInnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DownloadEntry video = videos.get(position);

        // Glide loads the image from the entry's path. It is tied to the application context, so
        // the load is not bound to this activity's lifecycle.
        Glide.with(activity.getApplicationContext()).load(video.getPath()).into(itemHolder.binding.ivVideoImage);

        itemHolder.itemView.setOnClickListener(v -> onAdItemClick(video,v));

    }

    private void onAdItemClick(DownloadEntry video, View v) {
        AdLoader.getInstance(activity).showInterstitialAd(new AdCallback() {
            @Override
            public void onAdComplete(boolean isSuccess) {
                // isSuccess is ignored, so the item opens whenever the callback fires, whatever
                // the ad outcome.
                listener.onItemClick(video);
            }
        }, AdPlacement.AdTrigger.MAIN_CLICK);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach ivVideoImage without view lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        AdapterFolderInnerBinding binding;
        public ItemViewHolder(AdapterFolderInnerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
