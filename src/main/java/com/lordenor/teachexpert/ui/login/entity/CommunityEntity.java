/*
 * Response wrapper that carries a single CommunityAreaData object in its data field.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class CommunityEntity extends BaseResult {

    public CommunityAreaData data;

}
