/*
 * Describes one downloadable video entry: URL, type, source, text and thumbnail strings plus a
 * numeric size, duration and bitrate, each mapped from a JSON key. VideoList keeps an ArrayList of
 * these.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {
    /**
     * The string fields stay null when their keys are absent, unlike the numeric fields below.
     */
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    @SerializedName("source")
    private String source;
    @SerializedName("text")
    private String text;
    @SerializedName("thumb")
    private String thumb;

    /**
     * The initial 0 values here and below hold whenever the matching key is missing, because the
     * class has an implicit no-argument constructor that Gson can run.
     */
    @SerializedName("size")
    private int size = 0;

    @SerializedName("duration")
    private int duration = 0;

    @SerializedName("bitrate")
    private int bitrate = 0;

    public int getBitrate() {
        return bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public int getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getText() {
        return text;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
