/*
 * Wraps one ArticleBean in the common BaseResult response.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * One article.
 */
public class ArticleEntity extends BaseResult {
    public ArticleBean data;
}
