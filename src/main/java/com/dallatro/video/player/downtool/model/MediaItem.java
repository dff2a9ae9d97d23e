/*
 * Maps one media entry from a JSON items array, as used by Reel and TrayReel, onto fields that
 * Gson fills using the names in @SerializedName. Image sizes sit in imageVersions, which runs from
 * image_versions2 to ImageVersions to a list of ImageCandidate. Video renditions sit in
 * videoVersions, a list of VideoVersion. Both stay null when the JSON lacks the key, so callers
 * must check them before iterating. Missing numeric and boolean fields keep the Java defaults of 0
 * and false.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

public class MediaItem implements Serializable {
    @SerializedName("caption_position")
    private int captionPosition;

    @SerializedName("client_cache_key")
    private String clientCacheKey;

    @SerializedName("code")
    private String code;

    /**
     * Timestamps are kept as the raw longs the JSON gives; no unit conversion happens here.
     */
    @SerializedName("device_timestamp")
    private long deviceTimestamp;

    @SerializedName("expiring_at")
    private long expiringAt;

    @SerializedName("filter_type")
    private int filterType;

    /**
     * The JSON id key lands in mediaId as a string. It is separate from pk, which is read as a
     * long into primaryKey.
     */
    @SerializedName("id")
    private String mediaId;

    @SerializedName("image_versions2")
    private ImageVersions imageVersions;

    /**
     * Kept as the raw integer from media_type. This class never branches on it, so telling a photo
     * from a video is up to the caller.
     */
    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("organic_tracking_token")
    private String organicTrackingToken;

    /**
     * Both dimensions stay 0 when their keys are absent, so dividing by originalHeight to get an
     * aspect ratio needs a zero check first.
     */
    @SerializedName("original_height")
    private int originalHeight;

    @SerializedName("original_width")
    private int originalWidth;

    @SerializedName("pk")
    private long primaryKey;

    @SerializedName("taken_at")
    private long takenAt;

    /**
     * Parsed as a double so that a fractional value in the JSON is kept; it stays 0.0 for items
     * without the key.
     */
    @SerializedName("video_duration")
    private double videoDuration;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and setVideoVersions
     * requires one.
     */
    @SerializedName("video_versions")
    private ArrayList<VideoVersion> videoVersions;

    @SerializedName("can_reply")
    private boolean canReply;

    @SerializedName("can_reshare")
    private boolean canReshare;

    @SerializedName("caption_is_edited")
    private boolean captionIsEdited;

    @SerializedName("has_audio")
    private boolean hasAudio;

    /**
     * The JSON is_reel_media flag is stored as reelMedia and exposed through getReelMedia and
     * setReelMedia.
     */
    @SerializedName("is_reel_media")
    private boolean reelMedia;

    @SerializedName("photo_of_you")
    private boolean photoOfYou;

    public MediaItem() {
    }

    public void setClientCacheKey(String str) {
        this.clientCacheKey = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setDeviceTimestamp(long j) {
        this.deviceTimestamp = j;
    }

    public void setExpiringAt(long j) {
        this.expiringAt = j;
    }

    public void setFilterType(int i) {
        this.filterType = i;
    }

    public void setHasAudio(boolean z) {
        this.hasAudio = z;
    }

    public void setMediaId(String str) {
        this.mediaId = str;
    }

    public void setImageVersions(ImageVersions imageVersions) {
        this.imageVersions = imageVersions;
    }

    public void setReelMedia(boolean z) {
        this.reelMedia = z;
    }

    public void setMediaType(int i) {
        this.mediaType = i;
    }

    public void setOrganicTrackingToken(String str) {
        this.organicTrackingToken = str;
    }

    public void setOriginalHeight(int i) {
        this.originalHeight = i;
    }

    public void setOriginalWidth(int i) {
        this.originalWidth = i;
    }

    public void setPhotoOfYou(boolean z) {
        this.photoOfYou = z;
    }

    public void setPrimaryKey(long j) {
        this.primaryKey = j;
    }

    public void setTakenAt(long j) {
        this.takenAt = j;
    }

    public void setVideoDuration(double d) {
        this.videoDuration = d;
    }

    public void setVideoVersions(ArrayList<VideoVersion> arrayList) {
        this.videoVersions = arrayList;
    }

    public int getCaptionPosition() {
        return this.captionPosition;
    }

    public String getClientCacheKey() {
        return this.clientCacheKey;
    }

    public String getCode() {
        return this.code;
    }

    public long getDeviceTimestamp() {
        return this.deviceTimestamp;
    }

    public long getExpiringAt() {
        return this.expiringAt;
    }

    public int getFilterType() {
        return this.filterType;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public ImageVersions getImageVersions() {
        return this.imageVersions;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public String getOrganicTrackingToken() {
        return this.organicTrackingToken;
    }

    public int getOriginalHeight() {
        return this.originalHeight;
    }

    public int getOriginalWidth() {
        return this.originalWidth;
    }

    public long getPrimaryKey() {
        return this.primaryKey;
    }

    public long getTakenAt() {
        return this.takenAt;
    }

    public double getVideoDuration() {
        return this.videoDuration;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * item.
     */
    public ArrayList<VideoVersion> getVideoVersions() {
        return this.videoVersions;
    }

    public boolean getCanReply() {
        return this.canReply;
    }

    public boolean getCanReshare() {
        return this.canReshare;
    }

    public boolean getCaptionIsEdited() {
        return this.captionIsEdited;
    }

    public boolean getHasAudio() {
        return this.hasAudio;
    }

    public boolean getReelMedia() {
        return this.reelMedia;
    }

    public boolean getPhotoOfYou() {
        return this.photoOfYou;
    }

    public void setCanReply(boolean z) {
        this.canReply = z;
    }

    public void setCanReshare(boolean z) {
        this.canReshare = z;
    }

    public void setCaptionIsEdited(boolean z) {
        this.captionIsEdited = z;
    }

    public void setCaptionPosition(int i) {
        this.captionPosition = i;
    }
}
