package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import json.JsonName;

/**
 * One image rendition, a URL with its pixel size. width and height read 0 when never set; url and
 * scansProfile read null.
 */
public class ImageCandidate implements Serializable {

    @JsonName("height")
    private int height;

    @JsonName("scans_profile")
    private String scansProfile;

    @JsonName("url")
    private String url;

    @JsonName("width")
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
