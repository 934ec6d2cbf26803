/*
 * Wraps the tag list, a bare list without paging or total, in BaseResult.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

import java.util.List;

/**
 * Article tags.
 */
public class TabEntity extends BaseResult {
    public List<TabBean> data;
}
