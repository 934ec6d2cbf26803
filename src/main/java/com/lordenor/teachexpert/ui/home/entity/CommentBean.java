/*
 * A plain record of one comment, with getters and setters for id, reply count, author photo, name
 * and titles, text, and time.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * One article comment; childCount is the number of replies.
 */
public class CommentBean {
    /**
     * This id is the value to pass as parentId to getArticleCommentPage to page the comment's
     * replies, and as commentId to deleteArticleComment.
     */
    private int id;
    /**
     * A childCount of 0 means the comment has no replies to fetch with that call.
     */
    private int childCount;
    private String userPhoto;
    private String userName;
    private String titles;
    private String content;
    /**
     * Kept as the string the response holds; no date parsing happens here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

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
