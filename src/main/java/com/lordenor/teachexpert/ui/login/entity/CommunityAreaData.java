/*
 * Plain bean filled through its setters with one page of community results. data stays null until
 * setData is called.
 */
package com.lordenor.teachexpert.ui.login.entity;

import java.util.List;

/**
 * Community search page: total count and this page's items.
 */
public class CommunityAreaData {
    /**
     * The total across all pages, which can exceed data.size(); for example, 45 matches shown 20
     * per page.
     */
    private int count;
    private List<CommunityAreaBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommunityAreaBean> getData() {
        return data;
    }

    public void setData(List<CommunityAreaBean> data) {
        this.data = data;
    }
}
