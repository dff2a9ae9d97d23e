/*
 * Holds a list of NewsItem rows shown by title, where a null entry is a native ad slot that reuses
 * ads cached by position. Items are added and removed one at a time, each with its own item-level
 * notification, so the RecyclerView can animate the changes. setItems is the exception: it swaps
 * the list without notifying.
 */
package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.sparkle.ad.AdLoader;
import com.allara.sparkle.utils.AdConfig;
import com.allara.sparkle.utils.AdPlacement;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

import ui.binding.NativeSmallAdBinding;
import ui.binding.PlaylistItemBinding;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NewsItem> items;
    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_EMPTY = 2;
    private Activity activity;

    public MediaListAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty, so the list shows nothing until items are added.
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case TYPE_MEDIA:
                return new MediaHolder(PlaylistItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case TYPE_AD:
                return new MediaAdHolder(NativeSmallAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case TYPE_EMPTY:
                android.view.View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_view,viewGroup,false);
                return new MediaEmptyHolder(view);
            default:
                return null;

        }
    }

    public void addItem(NewsItem item) {
        items.add(item);
        // The new item always lands at the last index, which is size minus one after the add.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Each element goes through addItem, so adding N items sends N separate insert notifications.
     */
    public void addAll(List<NewsItem> items) {
        for (NewsItem item : items) {
            addItem(item);
        }
    }

    /**
     * Removes index 0 repeatedly, so [A,B,C] takes three removals, each notified at position 0.
     */
    public void clearAll() {
        while (getItemCount() > 0)
            removeItem(getItem(0));
    }

    public void removeItem(NewsItem item) {
        // indexOf matches by equals, so only the first equal item is removed, and an item that is
        // not present is ignored.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_MEDIA:
                MediaHolder mediaHolder = (MediaHolder) holder;
                NewsItem item = items.get(position);
                mediaHolder.binding.title.setText(item.getTitle());

                break;
            case TYPE_AD:
                MediaAdHolder mediaAdHolder = (MediaAdHolder) holder;
                // Same per-position ad cache as the folder list: reuse the cached view, or ask the
                // loader to fill the container.
                View adView = AdConfig.nativeAdViewHashMapBig.get(position);
                if (adView == null){
                    AdLoader.getInstance(activity).loadNativeAd(mediaAdHolder.binding.adContainer, AdPlacement.AdFormat.NATIVE_BIG,position);
                }else {
                    // A cached ad still attached elsewhere must be detached first, because addView
                    // throws IllegalStateException for a view that already has a parent.
                    if (adView.getParent() != null) {
                        ((ViewGroup)adView.getParent()).removeView(adView);
                    }
                    mediaAdHolder.binding.adContainer.removeAllViews();
                    mediaAdHolder.binding.adContainer.addView(adView);
                }
                break;
            case TYPE_EMPTY:
                break;
        }
    }

    public List<NewsItem> getItems() {
        return items;
    }

    public NewsItem getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The caller's list is kept as is, with no notification, so the caller must notify the adapter
     * and later changes to that list show directly. Null is accepted and counts as zero items.
     */
    public void setItems(List<NewsItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means an ad slot; every other entry is a media row.
        if (items.get(position) == null){
            return TYPE_AD;
        }else {
            return TYPE_MEDIA;
        }

    }

    protected class MediaHolder extends RecyclerView.ViewHolder {

        PlaylistItemBinding binding;

        public MediaHolder(@NonNull PlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class MediaAdHolder extends RecyclerView.ViewHolder{
        NativeSmallAdBinding binding;

        public MediaAdHolder(NativeSmallAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class MediaEmptyHolder extends RecyclerView.ViewHolder{

        public MediaEmptyHolder(android.view.View view) {
            super(view);
        }
    }


}
