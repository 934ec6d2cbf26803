/*
 * Wraps one PublicationBean, the same type the publication list pages hold, in BaseResult.
 */
package com.lordenor.teachexpert.ui.home.entity;

import com.lordenor.lib_core.Http.BaseResult;

/**
 * One publication.
 */
public class PublicationEntity extends BaseResult {
    public PublicationBean data;
}
