/*
 * Carries display metadata for a piece of media: title, subtitle, description, thumbnail and cover
 * image URLs, and a share URL. The fields are package-private rather than private, so other
 * classes in this model package can read and write them directly as well as through the accessors.
 * All fields start null because no constructor sets them.
 */
package com.dallatro.video.player.downtool.model;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    String title;
    String subtitle;
    String description;
    String thumbnailUrl;
    String coverUrl;
    String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
