/*
 * Wraps the latest bulletin, a title and a url, in BaseResult's shared response fields.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * One bulletin.
 */
public class BulletinEntity extends BaseResult {
    /**
     * A single bean rather than a list, read through this public field.
     */
    public BulletinBean data;

    public static class BulletinBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
