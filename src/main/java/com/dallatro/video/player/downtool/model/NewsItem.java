package com.dallatro.video.player.downtool.model;

/**
 * Title and link start null, and setters store values unchanged.
 */
public class NewsItem {

    @m3.a_2
    @m3.c_2("title")
    private String title;
    @m3.a_2
    @m3.c_2("link")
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
