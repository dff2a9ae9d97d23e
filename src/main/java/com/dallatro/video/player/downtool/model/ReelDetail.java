/*
 * Top-level shape of a reel detail response. reel_feed maps to a Reel holding the media items, and
 * user_detail maps to a UserDetail wrapping the owner's story UserProfile. Either field stays null
 * when its key is missing.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ReelDetail implements Serializable {
    @SerializedName("reel_feed")
    private Reel reelFeed;

    @SerializedName("user_detail")
    private UserDetail userDetail;

    public ReelDetail() {
    }

    public Reel getReelFeed() {
        return this.reelFeed;
    }

    public UserDetail getUserDetail() {
        return this.userDetail;
    }

    public void setReelFeed(Reel reel) {
        this.reelFeed = reel;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
