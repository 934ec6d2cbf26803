package com.lordenor.teachexpert.ui.home.entity;

/**
 * Article detail: showType 1 opens link, 2 renders content.
 */
public class ArticleBean {
    private int id;
    private String title;
    private int showType;
    private String link;
    private String content;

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

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
