/*
 * A record of one publication, shared by the single and paged responses: id, link, name, cover and
 * profile.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * One publication.
 */
public class PublicationBean {
    /**
     * Only id and link have setters; name, cover and profile are read-only.
     */
    private int id;
    private String link;
    private String name;
    private String cover;
    private String profile;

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

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getProfile() {
        return profile;
    }
}
