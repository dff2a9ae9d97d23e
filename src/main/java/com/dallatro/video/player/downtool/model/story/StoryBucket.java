/*
 * Groups one user's story entries inside the tray of a StoryTrayResponse: user names the owner and
 * items holds the StoryItem entries. mediaCount is read separately from JSON and is not checked
 * against items.size(), and items may be null while mediaCount is positive, so callers should size
 * loops from the list.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoryBucket implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("items")
    private ArrayList<StoryItem> items;

    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("user")
    private UserSummary user;

    public String getId() {
        return this.id;
    }

    public ArrayList<StoryItem> getItems() {
        return this.items;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    public UserSummary getUser() {
        return this.user;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setItems(ArrayList<StoryItem> list) {
        this.items = list;
    }

    public void setMediaCount(int i) {
        this.mediaCount = i;
    }

    public void setUser(UserSummary userSummary) {
        this.user = userSummary;
    }
}
