package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * One course.
 */
public class ClassEntity extends BaseResult {
    public ClassBean data;

    public static class ClassBean {
        private int id;
        private String name;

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
}
