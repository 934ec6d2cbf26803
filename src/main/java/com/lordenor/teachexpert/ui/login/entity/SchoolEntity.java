/*
 * Response wrapper that carries a single SchoolData object in its data field.
 */
package com.lordenor.teachexpert.ui.login.entity;

import com.lordenor.lib_core.Http.BaseResult;

public class SchoolEntity extends BaseResult {

    public SchoolData data;

}
