/*
 * Holds a video's title, author, description, URL, thumbnail and duration in public fields that
 * callers set directly; the getters add no logic.
 */
package com.dallatro.video.player.downtool.model;

public class VideoInfo {

    public String title, author, description, url, thumbnail;
    public int duration;

    public String getUrl() {
        return url;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }
}
