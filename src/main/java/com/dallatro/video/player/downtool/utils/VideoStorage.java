/*
 * Stores the favorites list and the history list as Gson JSON arrays under two keys in the "Video"
 * preferences file. Every change reads the whole list, edits it in memory and writes the whole
 * list back with a synchronous commit. A list that was never saved reads as null, not as an empty
 * list.
 */
package com.dallatro.video.player.downtool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.model.HistoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoStorage {

    public static final String videoPrefsName = "Video";
    public static final String favoriteKey = "videoFavorite";
    public static final String historyKey = "history";

    /**
     * Appends without checking for duplicates, so adding the same entry twice stores it twice.
     */
    public static void addFavorite(Context context, DownloadEntry item) {
        List<DownloadEntry> favList = getFavorites(context);
        if (favList == null) {
            favList = new ArrayList<>();
        }
        favList.add(item);
        saveFavorites(context, favList);
    }

    public static void addHistory(Context context, HistoryItem item) {
        List<HistoryItem> historyList = getHistory(context);
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        historyList.add(item);
        saveHistory(context, historyList);
    }

    /**
     * Returns null when the key is absent; once any list has been saved, even an empty one, the
     * result is a list instead.
     */
    public static ArrayList<DownloadEntry> getFavorites(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(videoPrefsName, Context.MODE_PRIVATE);
        if (prefs.contains(favoriteKey)) {
            String jsonFavorites = prefs.getString(favoriteKey, null);
            DownloadEntry[] favorites = new Gson().fromJson(jsonFavorites, DownloadEntry[].class);
            // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size view that
            // could not be added to or removed from.
            return new ArrayList<>(Arrays.asList(favorites));
        } else
            return null;
    }

    public static ArrayList<HistoryItem> getHistory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(videoPrefsName, Context.MODE_PRIVATE);
        if (prefs.contains(historyKey)) {
            String jsonHistory = prefs.getString(historyKey, null);
            HistoryItem[] history = new Gson().fromJson(jsonHistory, HistoryItem[].class);
            return new ArrayList<>(Arrays.asList(history));
        } else
            return null;
    }

    /**
     * Writes an empty array instead of removing the key, so getHistory afterwards returns an empty
     * list, not null.
     */
    public static void clearHistory(Context context) {
        ArrayList<HistoryItem> historyList = getHistory(context);
        if (historyList != null) {
            historyList.clear();
            saveHistory(context, historyList);
        }
    }

    /**
     * The position must be a valid index into the stored list, or remove throws
     * IndexOutOfBoundsException and nothing is saved.
     */
    public static void removeFavorite(Context context, int position) {
        ArrayList<DownloadEntry> favList = getFavorites(context);
        if (favList != null) {
            favList.remove(position);
            saveFavorites(context, favList);
        }
    }

    public static void removeHistory(Context context, int position) {
        ArrayList<HistoryItem> historyList = getHistory(context);
        if (historyList != null) {
            historyList.remove(position);
            saveHistory(context, historyList);
        }
    }

    public static void saveFavorites(Context context, List<DownloadEntry> favorites) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(videoPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);
        editor.putString(favoriteKey, jsonFavorites);
        // commit writes synchronously on the calling thread, unlike the apply used by AppPrefs.
        editor.commit();
    }

    public static void saveHistory(Context context, List<HistoryItem> history) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(videoPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String jsonHistory = gson.toJson(history);
        editor.putString(historyKey, jsonHistory);
        editor.commit();
    }
}
