package com.dallatro.video.player.downtool.utils.ipUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cache of the IPTV data: "spPlaylist" holds the playlist page's tables (a JSON array of arrays
 * of {title, link}), "spChannels" the channels of the category opened last (a JSON array of
 * {name, url, logo}).
 */
public class PlaylistPreferences {

    private static final String PREFS_NAME = "iptv";
    private static final String KEY_PLAYLIST = "spPlaylist";
    private static final String KEY_CHANNELS = "spChannels";

    private final SharedPreferences preferences;

    public PlaylistPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The cached tables, or "" before the first fetch. */
    public String getPlaylist() {
        return preferences.getString(KEY_PLAYLIST, "");
    }

    /** The cached channels, or "" when none were saved. */
    public String getChannelsJson() {
        return preferences.getString(KEY_CHANNELS, "");
    }
}
