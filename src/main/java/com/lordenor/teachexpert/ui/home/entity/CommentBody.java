/*
 * Carries a new comment's article id, account, text and parent id; the constructor sets all four,
 * and each field also has a getter and a setter.
 */
package com.lordenor.teachexpert.ui.home.entity;

/**
 * Body of addArticleComment.
 */
public class CommentBody {
    private int articleId;
    /**
     * account is a boxed Long, so unlike the int ids beside it, it can hold null.
     */
    private Long account;
    private String content;
    private int parentId;

    /**
     * The arguments are stored as given, with no checks.
     */
    public CommentBody(int articleId, Long account, String content, int parentId) {
        this.articleId = articleId;
        this.account = account;
        this.content = content;
        this.parentId = parentId;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public Long getAccount() {
        return account;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
