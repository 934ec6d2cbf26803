/*
 * Holds the carousel response: BaseResult's shared fields plus a public list of items with title,
 * cover and content.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Carousel items of the home page.
 */
public class ActivityEntity extends BaseResult {
    /**
     * A public field that callers read directly; unlike the paged entities, it is a bare list with
     * no total.
     */
    public List<ActivityBean> data;

    /**
     * The only Serializable bean among these entities, so an item can be put into an Intent extra
     * or a Bundle.
     */
    public static class ActivityBean implements Serializable {
        private String title;
        private String cover;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
