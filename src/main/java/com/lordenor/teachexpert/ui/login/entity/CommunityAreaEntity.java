/*
 * Response wrapper whose data field holds a list of CommunityAreaBean entries.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

public class CommunityAreaEntity extends BaseResult {

    public List<CommunityAreaBean> data;

}
