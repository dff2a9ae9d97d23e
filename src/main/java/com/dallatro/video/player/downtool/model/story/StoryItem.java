/*
 * Holds one story entry as Gson maps it from JSON, with its still renditions under imageVersions
 * and its playable renditions under videoVersions. Gson writes the fields directly by reflection
 * through the @SerializedName keys, so the accessor names, such as isCaptionEdited for
 * caption_is_edited, play no part in parsing. Keys absent from the JSON leave numbers at 0,
 * booleans false and objects or lists null, so each nested value needs a null check before use.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StoryItem implements Serializable {

    @SerializedName("caption_position")
    private int captionPosition;

    @SerializedName("client_cache_key")
    private String clientCacheKey;

    @SerializedName("code")
    private String code;

    /**
     * device_timestamp, expiring_at and taken_at are held as long so values past the int range
     * still parse; the class does no unit conversion on them.
     */
    @SerializedName("device_timestamp")
    private long deviceTimestamp;

    @SerializedName("expiring_at")
    private long expiringAt;

    @SerializedName("filter_type")
    private int filterType;

    @SerializedName("has_audio")
    private boolean hasAudio;

    /**
     * The string id and the numeric pk below come from separate JSON keys; nothing here ties one
     * to the other.
     */
    @SerializedName("id")
    private String id;

    /**
     * The JSON key carries a trailing 2 while the field name drops it; only the annotation string
     * decides which key fills this field.
     */
    @SerializedName("image_versions2")
    private ImageVersions imageVersions;

    @SerializedName("taken_at")
    private long takenAt;

    @SerializedName("pk")
    private long pk;

    @SerializedName("organic_tracking_token")
    private String organicTrackingToken;

    /**
     * Kept as the raw integer from JSON; this class attaches no meaning to its values and makes no
     * decision from it.
     */
    @SerializedName("media_type")
    private int mediaType;

    @SerializedName("can_reply")
    private boolean canReply;

    @SerializedName("original_height")
    private int originalHeight;

    @SerializedName("can_reshare")
    private boolean canReshare;

    @SerializedName("original_width")
    private int originalWidth;

    @SerializedName("photo_of_you")
    private boolean photoOfYou;

    @SerializedName("caption_is_edited")
    private boolean captionIsEdited;

    /**
     * A JSON number with a fractional part fits here because the field is a double; when the key
     * is absent it stays 0.0, the same value as a zero-length clip.
     */
    @SerializedName("video_duration")
    private double videoDuration;

    @SerializedName("is_reel_media")
    private boolean isReelMedia;

    /**
     * ArrayList is Serializable and so is VideoVersion, so a StoryItem can be written by Java
     * serialization together with its renditions; the field is null when the key is absent.
     */
    @SerializedName("video_versions")
    private ArrayList<VideoVersion> videoVersions;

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

    public void setId(String str) {
        this.id = str;
    }

    public void setImageVersions(ImageVersions imageVersions) {
        this.imageVersions = imageVersions;
    }

    public void setIsReelMedia(boolean z) {
        this.isReelMedia = z;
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

    public void setPk(long j) {
        this.pk = j;
    }

    public void setTakenAt(long j) {
        this.takenAt = j;
    }

    public void setVideoDuration(double d) {
        this.videoDuration = d;
    }

    public void setVideoVersions(ArrayList<VideoVersion> list) {
        this.videoVersions = list;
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

    public String getId() {
        return this.id;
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

    public long getPk() {
        return this.pk;
    }

    public long getTakenAt() {
        return this.takenAt;
    }

    public double getVideoDuration() {
        return this.videoDuration;
    }

    /**
     * Returns the stored list itself, not a copy, so removing entries from it changes this item.
     */
    public ArrayList<VideoVersion> getVideoVersions() {
        return this.videoVersions;
    }

    public boolean isCanReply() {
        return this.canReply;
    }

    public boolean isCanReshare() {
        return this.canReshare;
    }

    public boolean isCaptionEdited() {
        return this.captionIsEdited;
    }

    public boolean isHasAudio() {
        return this.hasAudio;
    }

    public boolean isReelMedia() {
        return this.isReelMedia;
    }

    public boolean isPhotoOfYou() {
        return this.photoOfYou;
    }

    public void setCanReply(boolean z) {
        this.canReply = z;
    }

    public void setCanReshare(boolean z) {
        this.canReshare = z;
    }

    public void setCaptionEdited(boolean z) {
        this.captionIsEdited = z;
    }

    public void setCaptionPosition(int i) {
        this.captionPosition = i;
    }
}
