/*
 * Models one evaluation response: a public bean with id, title, content and creation time.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * One evaluation.
 */
public class EvaluationEntity extends BaseResult {
    public EvaluationBean data;

    /**
     * Also the record type of EvaluationListEntity pages. Only id and title have setters; content
     * and createTime are read-only here.
     */
    public static class EvaluationBean {
        private int id;
        private String title;
        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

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
    }
}
