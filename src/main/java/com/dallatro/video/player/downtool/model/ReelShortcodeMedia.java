/*
 * Holds a reel's media fields: a list of sized variants, a display URL, child edges, a video URL,
 * a video flag and an accessibility caption. Callers reach it through ReelContainer and
 * ReelWrapper, and walk the sidecarChildren edges to SidecarEdge entries for any children.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reel form of ShortcodeMedia with identical annotation strings. Here resources are VideoVariant
 * and children are ReelSidecarChildren, so the two types cannot stand in for each other.
 */
public class ReelShortcodeMedia implements Serializable {



    /**
     * Each VideoVariant gives a source URL with its configured width and height, so a caller can
     * pick one by size.
     */
    @SerializedName("display_resources")
    private List<VideoVariant> displayResources;

    @SerializedName("display_url")
    private String displayUrl;

    /**
     * Null when the JSON has no children object; otherwise its edges list carries one SidecarEdge
     * per child.
     */
    @SerializedName("edge_sidecar_to_children")
    private ReelSidecarChildren sidecarChildren;

    /**
     * Stays null when the JSON has no "video_url" key.
     */
    @SerializedName("video_url")
    private String videoUrl;

    /**
     * Defaults to false when "is_video" is missing, the same value as an explicit false.
     */
    @SerializedName("is_video")
    private boolean video;

    @SerializedName("accessibility_caption")
    private String accessibilityCaption;

    // Getters and setters
    public String getAccessibilityCaption() {
        return accessibilityCaption;
    }

    public List<VideoVariant> getDisplayResources() {return displayResources;}

    public String getDisplayUrl() {
        return displayUrl;
    }

    public ReelSidecarChildren getSidecarChildren() {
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

    public void setDisplayResources(List<VideoVariant> displayResources) {
        this.displayResources = displayResources;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setSidecarChildren(ReelSidecarChildren sidecarChildren) {
        this.sidecarChildren = sidecarChildren;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
