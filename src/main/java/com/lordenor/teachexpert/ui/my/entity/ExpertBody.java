/*
 * Wraps a single photo value in its own object. The constructor sets it and the setter can replace
 * it.
 */
package com.lordenor.teachexpert.ui.my.entity;

/**
 * Body of modifyPhoto.
 */
public class ExpertBody {
    private String photo;

    public ExpertBody(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
