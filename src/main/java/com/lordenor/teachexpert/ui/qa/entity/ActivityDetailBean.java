package com.lordenor.teachexpert.ui.qa.entity;

/**
 * Latest activity: cover image and the page it opens.
 */
public class ActivityDetailBean {
    private String cover;
    private String url;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
