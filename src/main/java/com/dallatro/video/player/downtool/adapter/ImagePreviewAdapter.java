/*
 * Shows a thumbnail for each file with Glide and, on tap, opens PreviewImageVideoActivity. The
 * activity receives the whole list, the tapped index and the share-hiding flag as extras, so it
 * can page through every file starting at the tapped one.
 */
package com.dallatro.video.player.downtool.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dallatro.video.player.downtool.activity.PreviewImageVideoActivity;

import java.io.File;
import java.util.ArrayList;

import ui.binding.AdapterSaveVideoImageListBinding;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.PreviewHolder> {

    Context context;
    ArrayList<File> files = new ArrayList<>();
    boolean hideShareOption;

    public ImagePreviewAdapter(Context context, ArrayList<File> files, boolean hideShareOption) {
        this.context = context;
        this.files = files;
        this.hideShareOption = hideShareOption;
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePreviewAdapter.PreviewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any path shorter than nine characters makes the substring call below throw
        // StringIndexOutOfBoundsException.
        String path = files.get(position).getPath();
        if (path.substring(0, 9).equals("content:/")) {
            path = path.replace("content:/", "content://");
        }
        Glide.with(context).load(path).into(holder.binding.videoImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which is the index passed to the
                // preview screen.
                openPreview(position);
            }
        });
    }

    @NonNull
    @Override
    public ImagePreviewAdapter.PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSaveVideoImageListBinding binding = AdapterSaveVideoImageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImagePreviewAdapter.PreviewHolder(binding);
    }

    public void openPreview(int position) {
        Intent intent = new Intent(context, PreviewImageVideoActivity.class);
        // An ArrayList of File is Serializable, so the whole list travels as a Serializable extra
        // under the key "list".
        intent.putExtra("list", files);
        intent.putExtra("position", position);
        intent.putExtra("isHiddenShareOption", hideShareOption);
        context.startActivity(intent);
    }

    public class PreviewHolder extends RecyclerView.ViewHolder {
        AdapterSaveVideoImageListBinding binding;

        public PreviewHolder(@NonNull AdapterSaveVideoImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
