/*
 * Response wrapper carrying a single QABean payload on top of BaseResult, returned by the
 * question-detail calls.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class MyQAEntity extends BaseResult {
    private QABean data;

    public QABean getData() {
        return data;
    }

    public void setData(QABean data) {
        this.data = data;
    }
}
