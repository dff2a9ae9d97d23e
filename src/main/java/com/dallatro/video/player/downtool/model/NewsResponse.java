package com.dallatro.video.player.downtool.model;

import java.util.List;

public class NewsResponse {

    /**
     * Stays null until set. setItems keeps the caller's list itself.
     */
    @m3.a_2
    @m3.c_2("data")
    private List<NewsItem> items = null;

    public List<NewsItem> getItems() {
        return items;
    }

    public void setItems(List<NewsItem> pojo) {
        this.items = pojo;
    }
}
