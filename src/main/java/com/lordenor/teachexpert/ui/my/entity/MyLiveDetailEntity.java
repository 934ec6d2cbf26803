/*
 * Response type that adds a data field holding the live detail bean to what BaseResult carries.
 */
package com.lordenor.teachexpert.ui.my.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class MyLiveDetailEntity extends BaseResult {
    public MyLiveDetailBean data;
}
