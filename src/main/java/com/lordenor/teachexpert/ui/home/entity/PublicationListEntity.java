/*
 * Models a paged publication response: BaseResult fields plus a data object holding this page's
 * PublicationBean records and a total.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of publications.
 */
public class PublicationListEntity extends BaseResult {
    private PublicationListDataBean data;

    public PublicationListDataBean getData() {
        return data;
    }

    public void setData(PublicationListDataBean data) {
        this.data = data;
    }

    /**
     * Has the same shape as the other paged entities here; records stays null until set, and total
     * defaults to 0.
     */
    public static class PublicationListDataBean {
        private List<PublicationBean> records;
        private int total;

        public List<PublicationBean> getRecords() {
            return records;
        }

        public void setRecords(List<PublicationBean> records) {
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
