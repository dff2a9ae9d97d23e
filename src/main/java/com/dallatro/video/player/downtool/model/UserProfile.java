/*
 * Holds a user's profile as read from JSON: a numeric ID, a profile picture ID and URL, a
 * username, a full name, private and verified flags, and a follower count. The setters let code
 * build or change a profile.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {

    /**
     * Read from the "pk" key and stored as a long, so values past int's 2,147,483,647 limit still
     * fit.
     */
    @SerializedName("pk")
    private long userId;

    @SerializedName("profile_pic_id")
    private String profilePicId;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    @SerializedName("username")
    private String username;

    @SerializedName("full_name")
    private String fullName;

    /**
     * Both flags are primitives, so a missing key reads as false, which cannot be told apart from
     * an explicit false.
     */
    @SerializedName("is_private")
    private boolean privateAccount;

    @SerializedName("is_verified")
    private boolean verified;

    int followers;

    public String getFullName() {
        return fullName;
    }

    public int getFollowers() {
        return followers;
    }

    public long getUserId() {
        return userId;
    }

    public String getProfilePicId() {
        return profilePicId;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getUsername() {
        return username;
    }

    public boolean isPrivateAccount() {
        return privateAccount;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setPrivateAccount(boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setProfilePicId(String profilePicId) {
        this.profilePicId = profilePicId;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
