/*
 * Models a reel feed parsed by Gson: its id, the MediaItem list under items, a media count and
 * timestamps. ReelDetail pairs one Reel with the UserDetail of its owner, and each MediaItem in
 * items carries the image and video URLs.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class Reel implements Serializable {
    @SerializedName("expiring_at")
    private long expiringAt;

    /**
     * The id key is read as a long here, while TrayReel reads its id as a String, so a non-numeric
     * id fails parsing in this class.
     */
    @SerializedName("id")
    private long reelId;

    @SerializedName("items")
    private ArrayList<MediaItem> items;

    @SerializedName("latest_reel_media")
    private long latestReelMedia;

    /**
     * Taken straight from media_count and not tied to items.size(). The two can differ, for
     * example when items is absent and stays null.
     */
    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("reel_type")
    private String reelType;

    @SerializedName("seen")
    private long seen;

    public Reel() {
    }

    public long getExpiringAt() {
        return this.expiringAt;
    }

    public long getReelId() {
        return this.reelId;
    }

    public ArrayList<MediaItem> getItems() {
        return this.items;
    }

    public long getLatestReelMedia() {
        return this.latestReelMedia;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    public String getReelType() {
        return this.reelType;
    }

    public long getSeen() {
        return this.seen;
    }

    public void setExpiringAt(long j) {
        this.expiringAt = j;
    }

    public void setReelId(long j) {
        this.reelId = j;
    }

    public void setItems(ArrayList<MediaItem> arrayList) {
        this.items = arrayList;
    }

    public void setLatestReelMedia(long j) {
        this.latestReelMedia = j;
    }

    public void setMediaCount(int i) {
        this.mediaCount = i;
    }

    public void setReelType(String str) {
        this.reelType = str;
    }

    public void setSeen(long j) {
        this.seen = j;
    }
}
