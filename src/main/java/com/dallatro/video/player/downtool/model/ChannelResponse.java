/*
 * Wraps the list of Channel entries found under the JSON key "data".
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelResponse {

    /**
     * Stays null when the "data" key is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Channel> channels = null;

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }
}
