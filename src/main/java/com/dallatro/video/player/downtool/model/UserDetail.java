/*
 * Wraps the user object of a user_detail JSON block. The field uses the fully qualified story
 * UserProfile because this package has its own UserProfile, which would otherwise be picked.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class UserDetail implements Serializable {
    @SerializedName("user")
    private com.dallatro.video.player.downtool.model.story.UserProfile user;

    public UserDetail() {
    }

    public com.dallatro.video.player.downtool.model.story.UserProfile getUser() {
        return this.user;
    }

    public void setUser(com.dallatro.video.player.downtool.model.story.UserProfile userProfile) {
        this.user = userProfile;
    }
}
