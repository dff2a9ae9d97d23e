/*
 * Plain holder for a media file: a display title, an Android Uri, its MIME type and a file system
 * path. Unlike the JSON models here, it has no Gson annotations, no Serializable marker and no
 * no-argument constructor, so every instance is built through the four-argument constructor.
 */
package com.dallatro.video.player.downtool.model;

import android.net.Uri;

public class MediaFile {
    private String title;
    private Uri uri;
    private String mimeType;
    private String filePath;

    public MediaFile(String title, Uri uri, String mimeType, String filePath) {
        this.title = title;
        this.uri = uri;
        this.mimeType = mimeType;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
