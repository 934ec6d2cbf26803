/*
 * Carries a reply's text together with the question id and professorUserId it belongs to, all set
 * in the constructor and changeable through the setters.
 */
package com.lordenor.teachexpert.ui.qa.entity;

/**
 * Body of reply.
 */
public class ReplyBody {
    private String content;
    private int questionId;
    private int professorUserId;

    public ReplyBody(String content, int questionId, int professorUserId) {
        this.content = content;
        this.questionId = questionId;
        this.professorUserId = professorUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getProfessorUserId() {
        return professorUserId;
    }

    public void setProfessorUserId(int professorUserId) {
        this.professorUserId = professorUserId;
    }
}
