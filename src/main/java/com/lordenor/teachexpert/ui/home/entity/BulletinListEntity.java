package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * A page of bulletins (Api.getBulletinPage, which no screen calls).
 */
public class BulletinListEntity extends BaseResult {
}
