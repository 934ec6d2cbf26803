/*
 * Carries the text of a new answer, the id of the question it belongs to and its attachments, all
 * set together in the constructor and changeable afterwards through the setters.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import java.util.List;

/**
 * Body of answerQuestion.
 */
public class AnswerBody {
    private String content;
    private int questionId;
    /**
     * The same ResourcesBean shape the adapters display, with a type code, url and, for videos, a
     * cover.
     */
    private List<ResourcesBean> resources;

    public AnswerBody(String content, int questionId, List<ResourcesBean> resources) {
        this.content = content;
        this.questionId = questionId;
        this.resources = resources;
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

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }
}
