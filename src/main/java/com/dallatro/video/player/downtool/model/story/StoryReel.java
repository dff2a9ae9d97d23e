/*
 * Holds one user's story reel as Gson maps it from the reel_feed object of a StoryUserReel,
 * carrying its StoryItem entries with reel-level timing and counts. Unlike StoryBucket, its id is
 * a long, so a JSON id that is not numeric makes parsing fail here.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoryReel implements Serializable {

    @SerializedName("expiring_at")
    private long expiringAt;

    @SerializedName("id")
    private long id;

    @SerializedName("items")
    private ArrayList<StoryItem> items;

    @SerializedName("latest_reel_media")
    private long latestReelMedia;

    /**
     * Comes straight from JSON and is not compared with items.size().
     */
    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("reel_type")
    private String reelType;

    /**
     * The JSON key seen fills seenTimestamp; it stays 0 when the key is absent, the same value as
     * a reel reported with seen set to 0.
     */
    @SerializedName("seen")
    private long seenTimestamp;


    public long getExpiringAt() {
        return this.expiringAt;
    }

    public long getId() {
        return this.id;
    }

    public ArrayList<StoryItem> getItems() {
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

    public long getSeenTimestamp() {
        return this.seenTimestamp;
    }

    public void setExpiringAt(long j) {
        this.expiringAt = j;
    }

    public void setId(long j) {
        this.id = j;
    }

    public void setItems(ArrayList<StoryItem> list) {
        this.items = list;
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

    public void setSeenTimestamp(long j) {
        this.seenTimestamp = j;
    }
}
