/*
 * Models one course response: a public ClassBean holding the course's id, name, cover, profile,
 * teacher, watch count, joined flag and chapter list, where each chapter has an id, a name and a
 * learned flag. The only setters are joined, id and name on the course and learned on the chapter,
 * so those are the only values that can be changed in place after loading.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * One course; joined and the chapters' learned flags are the signed-in expert's own.
 */
public class ClassEntity extends BaseResult {
    public ClassBean data;

    /**
     * Also serves as the record type of ClassListEntity's pages, so list rows and the detail share
     * this shape.
     */
    public static class ClassBean {
        private int id;
        private String name;
        private String cover;
        private String profile;
        private String teacherName;
        private String teacherTitle;
        private int watchCount;
        private boolean joined;
        /**
         * No default list is set and there is no setter, so this stays null unless the response
         * fills it.
         */
        private List<ChapterBean> chapters;

        public String getCover() {
            return cover;
        }

        public String getProfile() {
            return profile;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherTitle() {
            return teacherTitle;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public List<ChapterBean> getChapters() {
            return chapters;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ChapterBean {
        private int id;
        private String name;
        private boolean learned;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isLearned() {
            return learned;
        }

        public void setLearned(boolean learned) {
            this.learned = learned;
        }
    }
}
