/*
 * Shows one row per entry of a fixed File array, labelled with the file's name only. Each row's
 * click handler hands the tapped entry on as an absolute File, so the listener never sees a
 * relative path.
 */
package com.dallatro.video.player.downtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import listener.OnFileSelectedListener;
import binding.AdapterFileBinding;

/**
 * Lists a File array. A tap only reports the file to the selection listener; the row is not
 * removed here.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileHolder> {

    /**
     * Must be non-null, since getItemCount reads its length. This adapter never replaces or
     * changes the array, so bound positions stay valid.
     */
    File[] files;
    Context context;
    OnFileSelectedListener listener;

    public FileListAdapter(Context context, File[] files, OnFileSelectedListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FileListAdapter.FileHolder holder, int position) {
        holder.binding.tvFileName.setText(files[position].getName());
        // The lambda captures the position at bind time. That is safe here because the array never
        // changes under the adapter.
        holder.itemView.setOnClickListener((v -> onItemClick(position, v)));
    }

    @NonNull
    @Override
    public FileListAdapter.FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFileBinding binding = AdapterFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FileHolder(binding);
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        AdapterFileBinding binding;

        public FileHolder(@NonNull AdapterFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onItemClick(int position, View v) {
        // getAbsoluteFile resolves a relative entry against the working directory before it
        // reaches the listener.
        listener.onFileSelected(files[position].getAbsoluteFile());
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
