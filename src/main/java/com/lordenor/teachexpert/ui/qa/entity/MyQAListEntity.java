/*
 * Wraps a page of QABean questions in BaseResult, which supplies the code and message; data holds
 * this page's records together with total.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of questions.
 */
public class MyQAListEntity extends BaseResult {
    private MyQAListDataBean data;

    public MyQAListDataBean getData() {
        return data;
    }

    public void setData(MyQAListDataBean data) {
        this.data = data;
    }

    public static class MyQAListDataBean {
        private List<QABean> records;
        /**
         * A count kept apart from records, which holds only this page, so it can differ from
         * records.size().
         */
        private int total;

        public List<QABean> getRecords() {
            return records;
        }

        public void setRecords(List<QABean> records) {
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
