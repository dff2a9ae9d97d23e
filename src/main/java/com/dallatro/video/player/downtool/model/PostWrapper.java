package com.dallatro.video.player.downtool.model;

import java.io.Serializable;

/**
 * Middle link between PostContainer and ShortcodeMedia. It is null until set.
 */
public class PostWrapper implements Serializable
{
    @m3.c_2("shortcode_media")
    private ShortcodeMedia shortcodeMedia;

    public ShortcodeMedia getShortcodeMedia() {
        return shortcodeMedia;
    }

    public void setShortcodeMedia(ShortcodeMedia shortcodeMedia) {
        this.shortcodeMedia = shortcodeMedia;
    }
}
