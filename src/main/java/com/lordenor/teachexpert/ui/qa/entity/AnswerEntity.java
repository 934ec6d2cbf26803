/*
 * Wraps a page of answers in BaseResult, which supplies the code and message; data holds this
 * page's records together with total.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of answers to a question.
 */
public class AnswerEntity extends BaseResult {
    private AnswerDataBean data;

    public AnswerDataBean getData() {
        return data;
    }

    public void setData(AnswerDataBean data) {
        this.data = data;
    }

    public static class AnswerDataBean {
        private List<AnswerBean> records;
        /**
         * A count kept apart from records, which holds only this page, so it can differ from
         * records.size().
         */
        private int total;

        public List<AnswerBean> getRecords() {
            return records;
        }

        public void setRecords(List<AnswerBean> records) {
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
