/*
 * Holds one question as listed in MyQAListEntity: title and content, the creation time as ready
 * text, a numeric status, tag names in one string, attachments, a nested answer, the professor
 * user id and the asking parent's name. QAAdapter shows title, content, parentName, createTime and
 * a label derived from status.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import java.util.List;

/**
 * One question; status 0 open, 2 reported, 3 ended.
 */
public class QABean {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as text and shown unchanged by QAAdapter, so its format is whatever the value arrives
     * with.
     */
    private String createTime;
    /**
     * QAAdapter uses it as an index into the qa_status array, so the codes listed above must line
     * up with that array's order.
     */
    private int status;
    /**
     * A single string, not a list, so several tags arrive already joined.
     */
    private String tagNames;
    private List<ResourcesBean> resources;
    /**
     * A nested AnswerBean with its own id, content, resources and statusName.
     */
    private AnswerBean answer;
    /**
     * ReplyBody also carries a professorUserId next to a question id.
     */
    private int professorUserId;
    private String parentName;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagNames() {
        return tagNames;
    }

    public void setTagNames(String tagNames) {
        this.tagNames = tagNames;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public int getProfessorUserId() {
        return professorUserId;
    }

    public void setProfessorUserId(int professorUserId) {
        this.professorUserId = professorUserId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
