package com.dallatro.video.player.downtool.model;

import java.util.List;

public class ChannelResponse {

    /**
     * Stays null until set. setChannels keeps the caller's list itself.
     */
    @m3.a_2
    @m3.c_2("data")
    private List<Channel> channels = null;

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> pojo) {
        this.channels = pojo;
    }
}
