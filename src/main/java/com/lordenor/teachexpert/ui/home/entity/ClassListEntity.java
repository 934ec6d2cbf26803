/*
 * Models a paged course response; each record reuses ClassEntity.ClassBean, so list rows carry the
 * same fields as the course detail.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of courses.
 */
public class ClassListEntity extends BaseResult {
    private ClassListDataBean data;

    public ClassListDataBean getData() {
        return data;
    }

    public void setData(ClassListDataBean data) {
        this.data = data;
    }

    public static class ClassListDataBean {
        private List<ClassEntity.ClassBean> records;
        /**
         * Kept as its own count next to records rather than derived from the list's size.
         */
        private int total;

        public List<ClassEntity.ClassBean> getRecords() {
            return records;
        }

        public void setRecords(List<ClassEntity.ClassBean> records) {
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
