package com.dallatro.video.player.downtool.model;

/**
 * Plain holder: fields start null, and setters store their argument as given, with no checks or
 * copies.
 */
public class Channel {

    @m3.a_2
    @m3.c_2("name")
    private String name;
    @m3.a_2
    @m3.c_2("logo")
    private String logo;
    @m3.a_2
    @m3.c_2("url")
    private String url;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
