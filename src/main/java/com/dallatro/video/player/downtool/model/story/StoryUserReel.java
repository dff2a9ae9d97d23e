/*
 * Pairs a StoryReel read from reel_feed with the owner's UserDetail from user_detail; reaching the
 * profile takes getUserDetail().getUser(), and either link is null when its key is missing.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class StoryUserReel implements Serializable {

    @SerializedName("reel_feed")
    private StoryReel reelFeed;

    @SerializedName("user_detail")
    private UserDetail userDetail;

    public StoryReel getReelFeed() {
        return reelFeed;
    }

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public void setReelFeed(StoryReel storyReel) {
        this.reelFeed = storyReel;
    }

    public void setUserDetail(UserDetail userDetail) {
        this.userDetail = userDetail;
    }
}
