/*
 * Models a paged evaluation response; its records reuse EvaluationEntity.EvaluationBean, so list
 * rows and the detail share one shape.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of evaluations.
 */
public class EvaluationListEntity extends BaseResult {
    private EvaluationListDataBean data;

    public EvaluationListDataBean getData() {
        return data;
    }

    public void setData(EvaluationListDataBean data) {
        this.data = data;
    }

    /**
     * records holds this page's items, and total is a separate count that is not derived from the
     * list.
     */
    public static class EvaluationListDataBean {
        /**
         * No default list is set, so records stays null until it is assigned.
         */
        private List<EvaluationEntity.EvaluationBean> records;
        private int total;

        public List<EvaluationEntity.EvaluationBean> getRecords() {
            return records;
        }

        public void setRecords(List<EvaluationEntity.EvaluationBean> records) {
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
