/*
 * Response wrapper whose data field carries a list of AreaBean items.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

public class AreaEntity extends BaseResult {

    public List<AreaBean> data;

}
