/*
 * Maps files to content URIs through FileProvider under one fixed authority and wraps each query
 * result in LegacyCompatCursorWrapper.
 */
package com.dallatro.video.player.downtool.kxUtil;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

public class VideoPlayerProvider extends FileProvider {

    /**
     * getUriForFile throws IllegalArgumentException for files outside the provider's configured
     * paths, and the share helpers catch it.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, "com.dallatro.video.player.downtool.provider",file);
    }


    @Override
    public Cursor query(@NonNull Uri url, String[] projections, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = super.query(url, projections, selection, selectionArgs, sortOrder);
        // requireNonNull throws if the parent query returns null, so null never reaches the
        // wrapper.
        return new com.commonsware.cwac.provider.LegacyCompatCursorWrapper(Objects.requireNonNull(cursor));
    }


}
