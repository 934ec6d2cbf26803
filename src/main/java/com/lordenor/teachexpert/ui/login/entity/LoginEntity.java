/*
 * Response wrapper for login whose data payload is a plain string.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class LoginEntity extends BaseResult {

    public String data;

}
