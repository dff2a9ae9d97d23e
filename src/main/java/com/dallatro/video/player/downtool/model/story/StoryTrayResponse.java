/*
 * Top level of one tray JSON response: Gson fills status as a raw string and tray with StoryBucket
 * entries, each pairing a UserSummary with its StoryItem list; tray stays null when the key is
 * missing.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoryTrayResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("tray")
    private ArrayList<StoryBucket> tray;

    public String getStatus() {
        return this.status;
    }

    public ArrayList<StoryBucket> getTray() {
        return this.tray;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTray(ArrayList<StoryBucket> list) {
        this.tray = list;
    }
}
