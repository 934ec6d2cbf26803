/*
 * Wraps the report types in BaseResult; ReportActivity turns each id and name into a radio button,
 * and a null data list leaves no choice.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * Report types.
 */
public class ReportTypeEntity extends BaseResult {
    public List<ReportTypeBean> data;

    public static class ReportTypeBean {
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
