/*
 * A plain article record shared by the single-article and paged-list responses, with paired
 * getters and setters and no logic.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * Article detail: showType 1 opens link, 2 renders content. Lists show title, cover and time.
 */
public class ArticleBean {
    private int id;
    private String title;
    private String cover;
    /**
     * Kept as the string the response holds; no date parsing happens here.
     */
    private String createTime;
    /**
     * Stored as a raw int; nothing here restricts it to the two values in the class note, so any
     * other value passes through unchanged.
     */
    private int showType;
    private String link;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
