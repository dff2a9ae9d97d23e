package com.dallatro.video.player.downtool.kxUtil;

import android.content.Context;

/**
 * The "play as audio" switch. While it is on, VideoService posts the media notification and
 * closing the popup keeps the sound playing. It lives as long as the process; the option sheets'
 * "play as audio" turns it on.
 */
public class SettingsHelper {

    private static SettingsHelper instance;
    private boolean playAsAudio = false;

    private SettingsHelper() {
    }

    public static synchronized SettingsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsHelper();
        }
        return instance;
    }

    public void setPlayAsAudio(boolean playAsAudio) {
        this.playAsAudio = playAsAudio;
    }

    public boolean isActive() {
        return playAsAudio;
    }
}
