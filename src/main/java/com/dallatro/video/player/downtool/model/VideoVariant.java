/*
 * Describes one sized video rendition: a source URL, with its width and height from "config_width"
 * and "config_height". ReelShortcodeMedia keeps a list of these. DisplayResource has the same
 * shape but is a separate type.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoVariant implements Serializable
{
    @SerializedName("src")
    private String src;
    @SerializedName("config_width")
    private int width;
    @SerializedName("config_height")
    private int height;
    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getSrc() {
        return src;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSrc(String src) {
        this.src = src;
    }

}
