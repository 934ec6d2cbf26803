package com.lordenor.teachexpert.ui.login.entity;

import java.util.List;

/**
 * School search page: total count and this page's schools.
 */
public class SchoolData {
    private int count;
    public List<SchoolBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
