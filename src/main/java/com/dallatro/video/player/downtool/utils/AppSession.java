package com.dallatro.video.player.downtool.utils;

import com.dallatro.video.player.downtool.model.DownloadEntry;
import com.dallatro.video.player.downtool.model.HistoryItem;
import com.dallatro.video.player.downtool.service.VideoService;

import java.util.ArrayList;
import java.util.Collections;

import folder.VideoFolder;

/**
 * The one shared playback state of the app. Screens put the playlist, the item to play and its
 * start position here, then ask the bound VideoService to play; the service and its PlayerManager
 * read the same fields.
 */
public class AppSession {

    private static AppSession instance;

    /**
     * The bound service; set by BaseServiceActivity when the connection is made, null before.
     */
    public VideoService videoService;
    /**
     * The queue that next, previous, shuffle and auto-advance move through. Never null, so the
     * service can size it before anything was played.
     */
    public ArrayList<DownloadEntry> playlist = new ArrayList<>();
    /**
     * The item to play (or playing); its path is what PlayerManager prepares.
     */
    public DownloadEntry currentItem;
    /**
     * Where PlayerManager starts the prepared item, in milliseconds.
     */
    public long startPosition;
    /**
     * Every video found on the device by the last scan.
     */
    public ArrayList<DownloadEntry> allVideos = new ArrayList<>();
    /**
     * The folder FolderDetailActivity shows; set by the folder list before it opens the screen.
     */
    public VideoFolder currentFolder;
    /**
     * Set when the videos of currentFolder were changed (a delete) so the folder list reloads.
     */
    public boolean folderChanged;
    /**
     * An "open with" item that waits for the service connection to be played.
     */
    public boolean pendingPlayback;
    /**
     * While true, taps on a list do not start playback; VideoService clears it when the first
     * frame is rendered.
     */
    public boolean isLoading;
    /**
     * Whether a newly prepared item starts playing by itself.
     */
    public boolean resumeOnPrepare = true;
    public ArrayList<HistoryItem> history = new ArrayList<>();

    private AppSession() {
    }

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /**
     * Plays from a list's videos: the ad slots (nulls) that the lists hold are left out.
     */
    public void setPlaylist(ArrayList<DownloadEntry> videos) {
        playlist = new ArrayList<>(videos);
        playlist.removeAll(Collections.singleton(null));
    }

    /**
     * Null until the service is bound, which callers treat as "nothing can be played yet".
     */
    public VideoService getPlaybackService() {
        return videoService;
    }

    /**
     * True while the popup player is on screen: a new pick then goes to the popup instead of the
     * full-screen player.
     */
    public boolean isPopupMode() {
        return videoService != null && videoService.isPopupShowing();
    }

    /**
     * The current item's path, or "" when there is none.
     */
    public String getCurrentPath() {
        if (currentItem == null || currentItem.getPath() == null) {
            return "";
        }
        return currentItem.getPath();
    }
}
