package com.lordenor.teachexpert.ui.my.entity;

/**
 * One feedback entry, sent by addOpinionPage and listed by getOpinionPage.
 */
public class FeedbackBean {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
