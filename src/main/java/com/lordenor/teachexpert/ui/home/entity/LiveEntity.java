/*
 * Models a paged live response: BaseResult fields plus a data object holding this page's LiveBean
 * records and a total; each live has a name, a professor name and a start time.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of lives.
 */
public class LiveEntity extends BaseResult {
    private LiveDataBean data;

    public LiveDataBean getData() {
        return data;
    }

    public void setData(LiveDataBean data) {
        this.data = data;
    }

    public static class LiveDataBean {
        private List<LiveBean> records;
        private int total;

        public List<LiveBean> getRecords() {
            return records;
        }

        public void setRecords(List<LiveBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Only name has a setter, so professorName and startTime are read-only from outside.
     */
    public static class LiveBean {
        private String name;
        private String professorName;
        /**
         * A raw string from the response; no time parsing or time-zone handling happens here.
         */
        private String startTime;

        public String getProfessorName() {
            return professorName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
