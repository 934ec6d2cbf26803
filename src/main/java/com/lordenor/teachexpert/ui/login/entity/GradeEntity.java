/*
 * Response wrapper that carries a single GradeData object in its data field.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class GradeEntity extends BaseResult {

    public GradeData data;

}
