/*
 * Holds a post's media fields: sized image resources, a display URL, child edges, a video URL, a
 * video flag and an accessibility caption. PostContainer leads here through PostWrapper. Child
 * items are reached through sidecarChildren, whose edges hold EdgeWrapper entries with one
 * PostNode each.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Post media, with image resources as DisplayResource and child edges as PostSidecarChildren.
 * ReelShortcodeMedia uses the same annotation strings with different element types, so the two are
 * not interchangeable.
 */
public class ShortcodeMedia implements Serializable{

    /**
     * Each DisplayResource pairs an image source with its configured width and height, letting a
     * caller pick a rendition by size.
     */
    @SerializedName("display_resources")
    private List<DisplayResource> displayResources;

    @SerializedName("display_url")
    private String displayUrl;

    /**
     * Null when the JSON has no "edge_sidecar_to_children" object.
     */
    @SerializedName("edge_sidecar_to_children")
    private PostSidecarChildren sidecarChildren;

    /**
     * Null when "video_url" is absent from the JSON.
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * A primitive, so a missing "is_video" key reads as false.
     */
    @SerializedName("is_video")
    private boolean video;

    @SerializedName("accessibility_caption")
    private String accessibilityCaption;



    public String getAccessibilityCaption() {
        return accessibilityCaption;
    }

    public List<DisplayResource> getDisplayResources() {return displayResources;}

    public String getDisplayUrl() {
        return displayUrl;
    }

    public PostSidecarChildren getSidecarChildren() {
        return sidecarChildren;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setAccessibilityCaption(String accessibilityCaption) {
        this.accessibilityCaption = accessibilityCaption;
    }

    public void setDisplayResources(List<DisplayResource> displayResources) {
        this.displayResources = displayResources;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setSidecarChildren(PostSidecarChildren sidecarChildren) {
        this.sidecarChildren = sidecarChildren;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
