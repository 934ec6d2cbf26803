/*
 * ReportActivity.addTipOff fills it from the intent extras, the checked radio button id, the
 * trimmed description and the joined picture URLs.
 */
package com.lordenor.teachexpert.ui.qa.entity;

/**
 * Body of addTipOff: what is reported, the report type, the description and image URLs.
 */
public class ReportBody {
    private int contentId;
    private int contentType;
    /**
     * The checked RadioButton's view id, which ReportActivity sets to the report type's id.
     */
    private int typeId;
    private String content;
    /**
     * One comma-separated string: uploaded URLs u1 and u2 become "u1,u2", and no pictures give an
     * empty string.
     */
    private String images;

    public ReportBody(int contentId, int contentType, int typeId, String content, String images) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.typeId = typeId;
        this.content = content;
        this.images = images;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
