/*
 * One tray entry from a TrayResponse: a string id, the MediaItem list, a media count and the
 * owning user. The user type is the UserProfile in this model package, not the story UserProfile
 * that UserDetail uses, so the two are separate classes.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class TrayReel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("items")
    private ArrayList<MediaItem> items;

    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("user")
    private UserProfile user;

    public TrayReel() {
    }

    public String getId() {
        return this.id;
    }

    public ArrayList<MediaItem> getItems() {
        return this.items;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    public UserProfile getUser() {
        return this.user;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setItems(ArrayList<MediaItem> arrayList) {
        this.items = arrayList;
    }

    public void setMediaCount(int i) {
        this.mediaCount = i;
    }

    public void setUser(UserProfile userProfile) {
        this.user = userProfile;
    }
}
