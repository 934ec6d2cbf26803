/*
 * Response wrapper whose data field holds a single UserInfo object.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class UserInfoEntity extends BaseResult {

    public UserInfo data;

}
