/*
 * Holds the full profile of one user as Gson maps it from the user object nested in user_detail,
 * with a link to its large picture through ProfilePicUrlInfo. The plain profilePicUrl string and
 * the hdProfilePicUrlInfo object are filled from separate keys, and neither is derived from the
 * other. Gson writes fields directly, so getter and setter names such as isPrivate and setPrivate
 * have no effect on which JSON key is read.
 */
package com.dallatro.video.player.downtool.model.story;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Serializable {

    @SerializedName("biography")
    private String biography;

    /**
     * The counts are int: a JSON count larger than Integer.MAX_VALUE makes Gson's int parsing
     * throw instead of wrapping, and a missing count reads as 0, the same value as a real zero.
     */
    @SerializedName("follower_count")
    private int followerCount;

    @SerializedName("following_count")
    private int followingCount;

    @SerializedName("full_name")
    private String fullName;

    /**
     * Null when the JSON has no hd_profile_pic_url_info object, so check it before calling getUrl.
     */
    @SerializedName("hd_profile_pic_url_info")
    private ProfilePicUrlInfo hdProfilePicUrlInfo;

    @SerializedName("is_private")
    private boolean isPrivate;

    @SerializedName("is_verified")
    private boolean isVerified;

    @SerializedName("media_count")
    private int mediaCount;

    @SerializedName("mutual_followers_count")
    private int mutualFollowersCount;

    /**
     * pk is a long, wider than the int counts, so large numeric ids keep their full value.
     */
    @SerializedName("pk")
    private long pk;

    /**
     * Kept as raw text; nothing here parses it.
     */
    @SerializedName("profile_context")
    private String profileContext;

    @SerializedName("profile_pic_id")
    private String profilePicId;

    @SerializedName("profile_pic_url")
    private String profilePicUrl;

    /**
     * Unlike the other counts this is a String, so callers must parse it to use it as a number,
     * and a missing key leaves it null rather than 0.
     */
    @SerializedName("total_igtv_videos")
    private String totalIgtvVideos;

    @SerializedName("username")
    private String username;

    public void setProfilePicId(String str) {
        this.profilePicId = str;
    }

    public void setProfilePicUrl(String str) {
        this.profilePicUrl = str;
    }

    public void setTotalIgtvVideos(String str) {
        this.totalIgtvVideos = str;
    }

    public void setUsername(String str) {
        this.username = str;
    }

    public String getBiography() {
        return this.biography;
    }

    public int getFollowerCount() {
        return this.followerCount;
    }

    public int getFollowingCount() {
        return this.followingCount;
    }

    public String getFullName() {
        return this.fullName;
    }

    public ProfilePicUrlInfo getHdProfilePicUrlInfo() {
        return this.hdProfilePicUrlInfo;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    public int getMutualFollowersCount() {
        return this.mutualFollowersCount;
    }

    public long getPk() {
        return this.pk;
    }

    public String getProfileContext() {
        return this.profileContext;
    }

    public String getProfilePicId() {
        return this.profilePicId;
    }

    public String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public String getTotalIgtvVideos() {
        return this.totalIgtvVideos;
    }

    public String getUsername() {
        return this.username;
    }

    public boolean isPrivate() {
        return this.isPrivate;
    }

    public boolean isVerified() {
        return this.isVerified;
    }

    public void setBiography(String str) {
        this.biography = str;
    }

    public void setFollowerCount(int i) {
        this.followerCount = i;
    }

    public void setFollowingCount(int i) {
        this.followingCount = i;
    }

    public void setFullName(String str) {
        this.fullName = str;
    }

    public void setHdProfilePicUrlInfo(ProfilePicUrlInfo profilePicUrlInfo) {
        this.hdProfilePicUrlInfo = profilePicUrlInfo;
    }

    public void setPrivate(boolean z) {
        this.isPrivate = z;
    }

    public void setVerified(boolean z) {
        this.isVerified = z;
    }

    public void setMediaCount(int i) {
        this.mediaCount = i;
    }

    public void setMutualFollowersCount(int i) {
        this.mutualFollowersCount = i;
    }

    public void setPk(long j) {
        this.pk = j;
    }

    public void setProfileContext(String str) {
        this.profileContext = str;
    }
}
