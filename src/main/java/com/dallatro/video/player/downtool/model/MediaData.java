/*
 * Holds the media URLs of a download response: the main video, a thumbnail, user details and a
 * watermark-free video, each read from its own JSON key. ApiException carries one in its data
 * field.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaData implements Serializable {


    @SerializedName("mainvideo")
    String mainVideo;
    @SerializedName("thumbnail")
    String thumbnail;
    @SerializedName("userdetail")
    String userDetail;
    /**
     * The key's mixed casing must match the JSON exactly, because Gson matches names
     * case-sensitively.
     */
    @SerializedName("videowithoutWaterMark")
    String videoWithoutWaterMark;
    public String getMainVideo() {
        return mainVideo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUserDetail() {
        return userDetail;
    }

    public String getVideoWithoutWaterMark() {
        return videoWithoutWaterMark;
    }

    public void setMainVideo(String mainVideo) {
        this.mainVideo = mainVideo;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public void setVideoWithoutWaterMark(String videoWithoutWaterMark) {
        this.videoWithoutWaterMark = videoWithoutWaterMark;
    }
}
