/*
 * Response wrapper whose payload is a list of QAScrollBean entries; getData returns the list
 * exactly as it was set.
 */
package com.lordenor.teachexpert.ui.qa.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

//获取轮播
public class QAScrollEntity extends BaseResult {
    private List<QAScrollBean> data;

    public List<QAScrollBean> getData() {
        return data;
    }

    public void setData(List<QAScrollBean> data) {
        this.data = data;
    }

}
