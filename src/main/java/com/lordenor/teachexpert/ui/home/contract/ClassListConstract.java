/*
 * Pairs a paged course fetch, filtered by tag id, with the view callbacks that receive its page or
 * an error message.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.ClassListEntity;

import io.reactivex.Observable;

// 微课课程列表
public interface ClassListConstract {
    interface ClassListIView extends IView {
        void getCourseByPageAndTagIdSuccess(ClassListEntity entity);
        void getCourseByPageAndTagIdError(String msg);
    }

    interface ClassListIModel extends IModel {
        /**
         * pageNo and pageSize are passed through as given, and the result holds one page of
         * records plus a total.
         */
        Observable<ClassListEntity> getCourseByPageAndTagId(int tagId, int pageNo, int pageSize);
    }
}
