/*
 * Models a paged article response: BaseResult's shared fields plus a data object holding this
 * page's records and a total.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of articles.
 */
public class ArticleListEntity extends BaseResult {
    private ArticleListDataBean data;

    public ArticleListDataBean getData() {
        return data;
    }

    public void setData(ArticleListDataBean data) {
        this.data = data;
    }

    public static class ArticleListDataBean {
        private List<ArticleBean> records;
        /**
         * Kept as its own count beside records rather than derived from the list's size.
         */
        private int total;

        public List<ArticleBean> getRecords() {
            return records;
        }

        public void setRecords(List<ArticleBean> records) {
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
