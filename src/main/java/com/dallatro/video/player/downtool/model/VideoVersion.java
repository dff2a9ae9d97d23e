/*
 * One video rendition from a MediaItem's video_versions list: width, height, URL, a string id and
 * an integer type. Nothing here ranks renditions. Comparing width times height, for example,
 * 720x1280 gives 921600 pixels against 409920 for 480x854.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoVersion implements Serializable {
    @SerializedName("height")
    private int height;

    /**
     * The JSON id key is stored as versionId.
     */
    @SerializedName("id")
    private String versionId;

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    @SerializedName("width")
    private int width;

    public VideoVersion() {
    }

    public int getHeight() {
        return this.height;
    }

    public String getVersionId() {
        return this.versionId;
    }

    public int getType() {
        return this.type;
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

    public void setVersionId(String str) {
        this.versionId = str;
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
