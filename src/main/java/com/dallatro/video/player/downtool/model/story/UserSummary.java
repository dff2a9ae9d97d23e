/*
 * Holds the short form of a user attached to each StoryBucket, filled by Gson from its user
 * object, while UserProfile carries the longer form for the same kind of account. Missing keys
 * leave the strings null, pk 0 and both flags false.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserSummary implements Serializable {

    @SerializedName("full_name")
    private String fullName;

    int count;

    @SerializedName("is_private")
    private boolean isPrivate;

    @SerializedName("is_verified")
    private boolean isVerified;

    @SerializedName("pk")
    private long pk;

    @SerializedName("profile_pic_id")
    private String profilePicId;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    @SerializedName("username")
    private String username;


    public String getFullName() {
        return this.fullName;
    }

    public int getCount() {
        return this.count;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfilePicId() {
        return this.profilePicId;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public boolean isVerified() {
        return this.isVerified;
    }

    public void setFullName(String str) {
        this.fullName = str;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setPrivate(boolean z) {
        this.isPrivate = z;
    }

    public void setVerified(boolean z) {
        this.isVerified = z;
    }

    public void setPk(long j) {
        this.pk = j;
    }

    public void setProfilePicId(String str) {
        this.profilePicId = str;
    }

    public void setProfilePicUrl(String str) {
        this.profilePicUrl = str;
    }

    public void setUsername(String str) {
        this.username = str;
    }
}
