/*
 * Wraps the "videos" array as an ArrayList of Video entries; the list is null, not empty, when the
 * key is missing.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoList implements Serializable {

    @SerializedName("videos")
    private ArrayList<Video> videos;

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }
}
