/*
 * Pairs a paged live list fetch, filtered by type, with the view callbacks that receive its page
 * or an error message.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.LiveEntity;

import io.reactivex.Observable;

// 微课视频列表
public interface LiveListConstract {
    interface LiveListIView extends IView {
        void getLiveByTypeSuccess(LiveEntity entity);
        void getLiveByTypeError(String msg);
    }

    interface LiveListIModel extends IModel {
        /**
         * type is passed through unchecked, and its values are not defined here.
         */
        Observable<LiveEntity> getLiveByType(int type, int pageNo, int pageSize);
    }
}
