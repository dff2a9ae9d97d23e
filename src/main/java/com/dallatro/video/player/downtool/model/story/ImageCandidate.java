/*
 * Holds one sized rendition of an image as Gson fills it from a JSON object keyed height,
 * scans_profile, url and width; ImageVersions collects these in a list. Absent keys leave the int
 * fields at 0 and the strings null, so a width or height of 0 means the size is unknown.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ImageCandidate implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("scans_profile")
    private String scansProfile;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public int getHeight() {
        return height;
    }

    public String getScansProfile() {
        return scansProfile;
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
