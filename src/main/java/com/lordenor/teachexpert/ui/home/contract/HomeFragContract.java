/*
 * Pairs the home page's two loads, the carousel items and the latest bulletin, with a success and
 * an error callback each in the view.
 */
package com.lordenor.teachexpert.ui.home.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinEntity;

import io.reactivex.Observable;

//首页
public interface HomeFragContract {
    interface HomeFragIView extends IView {
        void getActivityInfoListSuccess(ActivityEntity activityEntity);
        void getActivityInfoListError(String msg);
        void getBulletinLatestSuccess(BulletinEntity bulletinEntity);
        void getBulletinLatestError(String msg);
    }
    interface HomeFragIModel extends IModel {
        /**
         * Neither request takes arguments; the carousel arrives as a list, and the bulletin as a
         * single title and url.
         */
        Observable<ActivityEntity> getActivityInfoList();
        Observable<BulletinEntity> getBulletinLatest();
    }
}
