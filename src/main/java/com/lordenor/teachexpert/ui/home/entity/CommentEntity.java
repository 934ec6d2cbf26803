/*
 * Models a paged comment response: BaseResult fields plus a data object holding this page's
 * CommentBean records and a total.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of article comments.
 */
public class CommentEntity extends BaseResult {
    private CommentDataBean data;

    public CommentDataBean getData() {
        return data;
    }

    public void setData(CommentDataBean data) {
        this.data = data;
    }

    /**
     * The same page shape holds either top-level comments or one comment's replies, depending on
     * the parentId requested.
     */
    public static class CommentDataBean {
        private List<CommentBean> records;
        private int total;

        public List<CommentBean> getRecords() {
            return records;
        }

        public void setRecords(List<CommentBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
