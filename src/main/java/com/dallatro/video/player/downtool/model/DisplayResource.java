/*
 * Describes one sized image rendition: a source URL, with its width and height read from
 * "config_width" and "config_height". ShortcodeMedia keeps a list of these.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayResource implements Serializable {

    @SerializedName("src")
    private String src;
    /**
     * Missing size keys leave width and height at 0.
     */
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
