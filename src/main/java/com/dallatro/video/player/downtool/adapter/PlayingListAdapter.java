/*
 * Shows the current playlist of DownloadEntry rows with title, mime type, thumbnail and path.
 * Tapping a row makes it the session's current item and plays it from 0. The remove button deletes
 * the row, stores the adapter's own list as AppSession.playlist and rebuilds the rows from it.
 */
package com.dallatro.video.player.downtool.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.R;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.utils.AppSession;

import java.util.ArrayList;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlayingListAdapter extends RecyclerView.Adapter<PlayingListAdapter.PlayingHolder> {

    private ArrayList<DownloadEntry> items = new ArrayList<>();
    Activity activity;

    public PlayingListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the current item changes; the playlist is left as it is.
     */
    private static void playVideo(final DownloadEntry mediaInfo, View v) {
        AppSession.getInstance().currentItem = mediaInfo;
        AppSession.getInstance().videoService.playVideo(0,false);
    }

    private void removeItem(int position, View v) {
        try {
            items.remove(position);
            // The session now shares this adapter's list object, so later changes to items also
            // show in the session playlist.
            AppSession.getInstance().playlist = items;
            updateItems(items);

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            activity.onBackPressed();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlayingHolder holder, int position) {

        final DownloadEntry mediaInfo = items.get(position);

        // A null entry is skipped, so a recycled row keeps whatever it showed before.
        if (mediaInfo != null) {


            holder.txtTitle.setText(mediaInfo.getTitle());
            // The duration view shows the entry's mime type.
            holder.txtDuration.setText(mediaInfo.getMimeType());
            Glide
                    .with(activity.getApplicationContext())
                    .load(mediaInfo.getPath())
                    .into(holder.imgThumb);
            holder.txtPath.setText(mediaInfo.getPath());
            holder.itemRoot.setOnClickListener(v -> playVideo(mediaInfo, v));
            holder.btnRemove.setOnClickListener(v -> removeItem(position, v));

        }
    }

    @Override
    public PlayingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout params of the item's root are not applied.
        android.view.View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_playing, null);
        return new PlayingHolder(v);
    }

    public void updateItems(List<DownloadEntry> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // The copy is taken before this.items is cleared. That matters when the argument is
        // this.items itself, as removeItem passes; without it the clear would empty the source
        // too.
        ArrayList<DownloadEntry> list = new ArrayList<>(items);
        int oldSize = this.items.size();
        if (oldSize != 0){
            this.items.clear();
            this.items.addAll(list);
            // All old rows are reported removed, then all new rows inserted, instead of a per-item
            // diff.
            notifyItemRangeRemoved(0, oldSize);
            notifyItemRangeInserted(0, list.size());
        }else{
            this.items.addAll(list);
            notifyItemRangeInserted(0, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PlayingHolder extends RecyclerView.ViewHolder {
        protected TextView txtTitle;
        protected TextView txtPath;
        protected TextView txtDuration;
        protected MaterialIconView btnRemove;
        protected ImageView imgThumb;
        View itemRoot;


        public PlayingHolder(android.view.View itemView) {
            super(itemView);
            itemRoot = itemView;
            txtPath = itemView.findViewById(R.id.txtVideoPath);
            txtTitle = itemView.findViewById(R.id.txtVideoTitle);
            imgThumb = itemView.findViewById(R.id.imageView);
            txtDuration = itemView.findViewById(R.id.txtVideoDuration);
            btnRemove = itemView.findViewById(R.id.btn_remove_to_playingList);

        }
    }

}
