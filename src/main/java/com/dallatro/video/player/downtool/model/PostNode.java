/*
 * Holds one post node as Gson reads it from JSON: display URL, video URL, a list of
 * DisplayResource entries and the is_video flag. It mirrors ChildPostNode field for field, except
 * that its resource list holds DisplayResource rather than VideoVariant, so the two classes are
 * not interchangeable.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PostNode implements Serializable {

    @SerializedName("display_url")
    private String displayUrl;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

    /**
     * Stays false when is_video is missing from the JSON.
     */
    @SerializedName("is_video")
    private boolean video;

    public PostNode() {
    }

    public List<DisplayResource> getDisplayResources() {
        return this.displayResources;
    }

    public String getDisplayUrl() {
        return this.displayUrl;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean getVideo() {
        return this.video;
    }

    public void setDisplayResources(List<DisplayResource> list) {
        this.displayResources = list;
    }

    public void setDisplayUrl(String str) {
        this.displayUrl = str;
    }

    public void setVideo(boolean z) {
        this.video = z;
    }

    public void setVideoUrl(String str) {
        this.videoUrl = str;
    }
}
