/*
 * Wraps the NewsItem list found under the JSON key "data".
 */
package com.dallatro.video.player.downtool.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    /**
     * Null when the key is missing, not an empty list.
     */
    @Expose
    @SerializedName("data")
    private List<NewsItem> items = null;

    public List<NewsItem> getItems() {
        return items;
    }

    public void setItems(List<NewsItem> items) {
        this.items = items;
    }
}
