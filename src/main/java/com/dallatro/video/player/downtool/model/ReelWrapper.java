/*
 * Maps "shortcode_media" to a ReelShortcodeMedia, the reel branch that parallels PostWrapper;
 * ReelContainer holds one under its "graphql" key.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Phần wrapper cho ReelShortcodeMedia
public class ReelWrapper implements Serializable
{
    @SerializedName("shortcode_media")
    private ReelShortcodeMedia shortcodeMedia;

    public ReelShortcodeMedia getShortcodeMedia() {
        return shortcodeMedia;
    }

    public void setShortcodeMedia(ReelShortcodeMedia shortcodeMedia) {
        this.shortcodeMedia = shortcodeMedia;
    }
}
