/*
 * Holds one news entry as a title and a link, each read from the JSON key of the same name;
 * NewsResponse keeps a list of these.
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsItem {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
