/*
 * Holds one playable rendition of a StoryItem video, with its url, pixel size, id and an integer
 * type taken as-is from JSON. StoryItem keeps these in a list without sorting them or picking one,
 * so a caller choosing a rendition must compare width and height itself, and a missing size reads
 * as 0.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VideoVersion implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
