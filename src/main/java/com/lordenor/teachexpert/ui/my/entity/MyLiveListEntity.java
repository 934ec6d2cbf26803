/*
 * Wraps one page of the expert's lives in the shared result type. The outer data field holds the
 * page. The nested bean gives that page's MyLiveBean records and a total counted across all pages.
 */
package com.lordenor.teachexpert.ui.my.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of the expert's lives.
 */
public class MyLiveListEntity extends BaseResult {
    private MyLiveListDataBean data;

    public MyLiveListDataBean getData() {
        return data;
    }

    public void setData(MyLiveListDataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MyLiveListEntity instance.
     */
    public static class MyLiveListDataBean {
        private List<MyLiveBean> records;
        /**
         * Not computed from records. With a page of 10 and a total of 25, three pages hold all the
         * lives.
         */
        private int total;

        public List<MyLiveBean> getRecords() {
            return records;
        }

        public void setRecords(List<MyLiveBean> records) {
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
