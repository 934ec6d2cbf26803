/*
 * Response wrapper that adds one ActivityDetailBean payload to the fields of BaseResult; the
 * payload can be read through the public field or the getter.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class ActivityHallEntity extends BaseResult {
    public ActivityDetailBean data;

    public ActivityDetailBean getData() {
        return data;
    }

    public void setData(ActivityDetailBean data) {
        this.data = data;
    }
}
