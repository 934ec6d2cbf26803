/*
 * Response wrapper that carries one ExpertBean in data, returned by info().
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class ExpertEntity extends BaseResult {

    public ExpertBean data;

}
