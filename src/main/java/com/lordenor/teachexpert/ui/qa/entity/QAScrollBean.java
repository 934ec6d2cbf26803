/*
 * Pairs a question id with its title; through IMarqueeItem the title is the scrolling text, and
 * the id stays with the item.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.sunfusheng.marqueeview.IMarqueeItem;

/**
 * One scrolling question.
 */
public class QAScrollBean implements IMarqueeItem {
    private int id;
    private String title;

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

    /** The line QAFragment's MarqueeView shows. */
    @Override
    public CharSequence marqueeMessage() {
        return title;
    }
}
