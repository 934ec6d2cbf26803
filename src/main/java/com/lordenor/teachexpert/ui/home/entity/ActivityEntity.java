package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * Carousel items of the home page.
 */
public class ActivityEntity extends BaseResult {
    public List<ActivityBean> data;

    public static class ActivityBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
