/*
 * Shows a plain list of playlist entries with one row layout and no ad slots, so list indexes
 * equal adapter positions. setItems copies the caller's entries and refreshes the whole list. A
 * row tap hands the list and tapped entry to the AppSession singleton. It then starts playback and
 * opens PlayVideoActivity, requests the overlay in popup mode, or, while the session is loading,
 * toggles the entry's finished flag; the paused flag is cleared on every tap that finds a service.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.CustomView.SideIndexView;
import com.dallatro.video.player.downtool.activity.BaseServiceActivity;
import com.dallatro.video.player.downtool.activity.PlayVideoActivity;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ItemVideoBinding;

public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> implements SideIndexView.SectionNameProvider {
    ArrayList<DownloadEntry> items = new ArrayList<>();

    Activity activity;

    public PlaylistAdapter(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PlaylistViewHolder holder, int position) {
        DownloadEntry item = items.get(position);

        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvDuration.setText(item.getMimeType());
        // The check icon is hidden on every bind, so no row shows it.
        holder.binding.checkIcon.setVisibility(View.GONE);
        Glide.with(activity.getApplicationContext()).load(item.getPath()).into(holder.binding.ivThumbnail);

        holder.binding.tvDetails.setText(item.getSource() + " | " + item.getThumbnail());

        // An author of "0", in any letter case, is shown as "Root"; getAuthor must not return
        // null.
        if (item.getAuthor().equalsIgnoreCase("0")) {
            holder.binding.tvFolder.setText("Root");
        } else {
            holder.binding.tvFolder.setText(item.getAuthor());
        }


        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, position, view);
        });
    }

    @NonNull
    @Override
    public PlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlaylistViewHolder(binding);
    }

    @Override
    public String getSectionName(int position) {
        return null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<DownloadEntry> value) {
        if (value == null) {
            value = new ArrayList<>();
        }
        ArrayList<DownloadEntry> newItems = new ArrayList<>(value);
        final int newSize = value.size();
        // Save the content
        if (items.size() != 0) {
            items.clear();
            items.addAll(newItems);
            notifyItemRangeInserted(0, newSize);
        } else {
            items.addAll(newItems);
        }
        notifyItemRangeChanged(0, newItems.size());
        notifyDataSetChanged();
    }

    /**
     * True only for 0 <= index < size, so an index past the end or negative is rejected before
     * items.get.
     */
    private boolean isValidPosition(List<?> array, int index) {
        return array.size() > index && index >= 0;
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;

        public PlaylistViewHolder(@NonNull ItemVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * The session receives the adapter's list by reference, and its position is reset to 0 before
     * the player loads. Nothing happens while no service is bound.
     */
    private void onItemClick(DownloadEntry entry, int position, View view) {
        AppSession.getInstance().playlist = items;
        AppSession.getInstance().currentItem = entry;
        AppSession.getInstance().startPosition = 0;
        if (AppSession.getInstance().getPlaybackService() == null) {
            return;
        }
        if (!AppSession.getInstance().isLoading) {
            // Outside popup mode playback starts at position 0 before PlayVideoActivity opens, and
            // the notification is requested only if the service is still set.
            if (!AppSession.getInstance().isPopupMode()) {
                AppSession.getInstance().videoService.playVideo(AppSession.getInstance().startPosition, false);
                Intent intent = new Intent(activity, PlayVideoActivity.class);
                activity.startActivity(intent);
                if (AppSession.getInstance().videoService != null) {
                    AppSession.getInstance().videoService.showNotificationIfReady();
                }
            } else {
                ((BaseServiceActivity) activity).ensureOverlayPermission(activity, true);
            }
        } else {
            if (isValidPosition(items, position)) {
                // The paused flag is read here, before the clear below, so a paused entry keeps
                // its finished flag on this tap.
                if (!items.get(position).getPaused()) {
                    entry.setFinished(!entry.getFinished());
                }
            }
        }
        try {
            entry.setPaused(false);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
