/*
 * Wraps one page of courses being learned in the shared result type. The outer object holds data
 * beside what BaseResult holds. The data bean holds the page's records and the overall total. The
 * innermost bean describes one course: its cover, name and profile text, its teacher's name and
 * title, a watch count and a rate value. Only id has a getter with no matching setter.
 */
package com.lordenor.teachexpert.ui.my.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * A page of the courses being learned.
 */
public class LearnProgressEntity extends BaseResult {
    private LearnProgressDataBean data;

    public LearnProgressDataBean getData() {
        return data;
    }

    public void setData(LearnProgressDataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer LearnProgressEntity.
     */
    public static class LearnProgressDataBean {
        /**
         * Only this page's courses. It is null until set.
         */
        private List<LearnProgressBean> records;
        /**
         * Counts across all pages and is not derived from records. For example, records may hold
         * 10 entries while total reads 37.
         */
        private int total;

        public List<LearnProgressBean> getRecords() {
            return records;
        }

        public void setRecords(List<LearnProgressBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Static nested, so each course object stands alone and keeps no reference to the page
         * that holds it.
         */
        public static class LearnProgressBean {
            /**
             * id has no setter and no constructor sets it, so it stays 0 unless filled by
             * reflection.
             */
            private int id;
            private String cover;
            private String name;
            private String profile;
            private String teacherName;
            private String teacherTitle;
            /**
             * An int, so a missing value reads as 0 and cannot be told apart from a real zero.
             */
            private int watchCount;
            /**
             * Kept as a String exactly as received. Nothing here parses it or checks its form.
             */
            private String rate;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherTitle() {
                return teacherTitle;
            }

            public void setTeacherTitle(String teacherTitle) {
                this.teacherTitle = teacherTitle;
            }

            public int getWatchCount() {
                return watchCount;
            }

            public void setWatchCount(int watchCount) {
                this.watchCount = watchCount;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
