/*
 * Holds the url and pixel size of one profile picture, filled by Gson from the
 * hd_profile_pic_url_info object of a UserProfile. A missing key leaves url null and width or
 * height at 0.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfilePicUrlInfo implements Serializable {

    @SerializedName("height")
    private int height;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public int getHeight() {
        return height;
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

    public void setUrl(String str) {
        this.url = str;
    }

    public void setWidth(int i) {
        this.width = i;
    }
}
