package com.dallatro.video.player.downtool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, in the SharedPreferences file "settings".
 */
public class PreferencesHelper {

    private static final String PREFS_NAME = "settings";
    private static final String KEY_GRID_VIEW = "grid_view";
    private static final String KEY_FOLDER_GRID_VIEW = "folder_grid_view";
    private static final String KEY_SORT_TYPE = "sort_type";
    private static final String KEY_VIDEO_SORT_ASCENDING = "video_sort_ascending";
    private static final String KEY_FOLDER_SORT_ASCENDING = "folder_sort_ascending";
    private static final String KEY_FAVORITE_SORT_ASCENDING = "favorite_sort_ascending";
    private static final String KEY_POINTS = "points";
    /**
     * Date, new to old: the sort dialog opens with it marked.
     */
    private static final int DEFAULT_SORT_TYPE = 1;
    /**
     * Points a new install starts with, so a first conversion or cut needs no spin.
     */
    private static final int DEFAULT_POINTS = 5;

    private final SharedPreferences sharedPreferences;

    public PreferencesHelper(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Videos as a two-column grid; false (the default) is the one-column list.
     */
    public boolean isGridView() {
        return sharedPreferences.getBoolean(KEY_GRID_VIEW, false);
    }

    /**
     * Folders as a three-column grid; false (the default) is the list.
     */
    public boolean isFolderGridView() {
        return sharedPreferences.getBoolean(KEY_FOLDER_GRID_VIEW, false);
    }

    /**
     * 1/2 date new to old / old to new, 3/4 name A to Z / Z to A, 5/6 size big to small / small to
     * big, 0 none (the loader's order).
     */
    public int getSortType() {
        return sharedPreferences.getInt(KEY_SORT_TYPE, DEFAULT_SORT_TYPE);
    }

    public void setSortType(int sortType) {
        sharedPreferences.edit().putInt(KEY_SORT_TYPE, sortType).apply();
    }

    public void setVideoSortAscending(Boolean ascending) {
        putBoolean(KEY_VIDEO_SORT_ASCENDING, ascending);
    }

    public void setFolderSortAscending(Boolean ascending) {
        putBoolean(KEY_FOLDER_SORT_ASCENDING, ascending);
    }

    public void setFavoriteSortAscending(Boolean ascending) {
        putBoolean(KEY_FAVORITE_SORT_ASCENDING, ascending);
    }

    public int getPoints() {
        return sharedPreferences.getInt(KEY_POINTS, DEFAULT_POINTS);
    }

    public void setPoints(int points) {
        sharedPreferences.edit().putInt(KEY_POINTS, points).apply();
    }

    /**
     * A null value removes the key.
     */
    private void putBoolean(String key, Boolean value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }
}
