package com.lordenor.teachexpert.ui.home.entity;

/**
 * One publication.
 */
public class PublicationBean {
    private int id;
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
