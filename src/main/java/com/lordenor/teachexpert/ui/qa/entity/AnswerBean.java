/*
 * Holds one answer as it appears in AnswerEntity's records or in QABean.answer: id, text,
 * attachments and a ready-made status label that QAAnswerAdapter shows unchanged.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import java.util.List;

/**
 * One answer or reply to a question.
 */
public class AnswerBean {
    private int id;
    private String content;
    /**
     * May be null; QAAnswerAdapter then shows no attachments.
     */
    private List<ResourcesBean> resources;
    private String statusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
