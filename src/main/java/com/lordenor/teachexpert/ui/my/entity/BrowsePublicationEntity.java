/*
 * A plain holder for one page of browsed publications, filled through its setters and read through
 * its getters.
 */
package com.lordenor.teachexpert.ui.my.entity;

import com.lordenor.teachexpert.ui.home.entity.PublicationBean;

import java.util.List;

/**
 * Browse records page of publications: total count and this page's items.
 */
public class BrowsePublicationEntity {
    /**
     * count is kept apart from data, so it can differ from the size of this page's list. Nothing
     * here ties the two together.
     */
    private int count;
    /**
     * Stays null until setData is called.
     */
    private List<PublicationBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PublicationBean> getData() {
        return data;
    }

    public void setData(List<PublicationBean> data) {
        this.data = data;
    }
}
