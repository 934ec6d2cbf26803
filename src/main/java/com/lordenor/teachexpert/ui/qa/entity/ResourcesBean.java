/*
 * Describes one attachment by a string type code, its url, an optional cover and an index. The
 * no-argument constructor leaves every field unset, and the other sets only index.
 */
package com.lordenor.teachexpert.ui.qa.entity;

/**
 * One attachment: type 1 image, 2 audio, 3 video; cover is a video's thumbnail.
 */
public class ResourcesBean {
    private int index;
    /**
     * Compared as a string; QAPicAdapter checks it against AskHelper.VIDEO_TYPE.
     */
    private String type;
    private String url;
    private String cover;

    public ResourcesBean() {
    }

    public ResourcesBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
