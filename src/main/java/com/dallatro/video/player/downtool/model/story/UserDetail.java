/*
 * Wraps the user object under user_detail, giving StoryUserReel its UserProfile; getUser returns
 * null when user is absent.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserDetail implements Serializable {

    @SerializedName("user")
    private UserProfile user;

    public UserProfile getUser() {
        return user;
    }

    public void setUser(UserProfile userProfile) {
        this.user = userProfile;
    }
}
