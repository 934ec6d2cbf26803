/*
 * Wraps one page of feedback in the shared result type. The outer object adds a data field to what
 * BaseResult holds. The nested bean splits that page into its records and an overall total.
 */
package com.lordenor.teachexpert.ui.my.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of feedback entries.
 */
public class FeedbackListEntity extends BaseResult {
    private FeedbackListDataBean data;

    public FeedbackListDataBean getData() {
        return data;
    }

    public void setData(FeedbackListDataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer FeedbackListEntity instance.
     */
    public static class FeedbackListDataBean {
        /**
         * Holds only this page's entries. It may be null until it is set.
         */
        private List<FeedbackBean> records;
        /**
         * A separate count, not the size of records, so the two can differ from one another.
         */
        private int total;

        public List<FeedbackBean> getRecords() {
            return records;
        }

        public void setRecords(List<FeedbackBean> records) {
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
