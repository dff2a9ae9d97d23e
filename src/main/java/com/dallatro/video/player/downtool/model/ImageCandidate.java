/*
 * Describes one image rendition that Gson parses from a JSON candidate object: pixel width and
 * height, its URL and a scans_profile string. ImageVersions holds a list of these, one for each
 * available size.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ImageCandidate implements Serializable {
    @SerializedName("height")
    private int height;

    /**
     * Kept as the raw string from the JSON; nothing here interprets it.
     */
    @SerializedName("scans_profile")
    private String scansProfile;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public ImageCandidate() {
    }

    public int getHeight() {
        return this.height;
    }

    public String getScansProfile() {
        return this.scansProfile;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public void setScansProfile(String str) {
        this.scansProfile = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
