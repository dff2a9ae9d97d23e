/*
 * Records one download and its metadata: title, storage path, MIME type, size, author, thumbnail,
 * source, duration and file name. It also keeps mutable paused, finished and progress state that
 * callers update through setters. The full constructor fills every metadata field but leaves
 * progress at 0 and both flags false. The no-argument constructor sets only title, path and MIME
 * type to empty strings, so author, thumbnail, source and file name stay null.
 */
package com.dallatro.video.player.downtool.model;

public class DownloadEntry {
    private String title;
    private long duration;
    private long size;
    private String path;
    private String author;
    private String thumbnail;
    private String source;
    private String fileName;
    private boolean paused = false;
    private boolean finished = false;
    private String mimeType;
    private long progress;

    /**
     * Parameter order differs from field order: mimeType is third and size fourth, duration is
     * eighth and filename last. Positional calls must follow this signature, not the field list.
     */
    public DownloadEntry(String title, String path, String mimeType, long size, String author, String thumbnail, String source, long duration, String filename) {
        this.title = title;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.author = author;
        this.thumbnail = thumbnail;
        this.source = source;
        this.duration = duration;
        this.fileName = filename;
    }

    public DownloadEntry() {
        this.title = "";
        this.path = "";
        this.mimeType = "";
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Returns the stored long duration widened to float, while setDuration takes a long.
     */
    public float getDuration() {
        return duration;
    }

    public String getAuthor() {
        return author;
    }

    public String getPath() {
        return path;
    }

    public String getSource() {
        return source;
    }

    public long getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public boolean getPaused() {
        return paused;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setFileName(String filename) {
        this.fileName = filename;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
