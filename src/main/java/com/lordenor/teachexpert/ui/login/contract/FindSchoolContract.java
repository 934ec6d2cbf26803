/*
 * Has the same shape as the community lookup but for schools: provinces, then child areas by id,
 * then a paged school search, each with a success and an error callback on the view.
 */
package com.lordenor.teachexpert.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.AreaEntity;
import com.lordenor.teachexpert.ui.login.entity.SchoolEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchSchoolBody;

import io.reactivex.Observable;

public interface FindSchoolContract {
    interface FindSchoolIView extends IView {
        void getProvinceSuccess(AreaEntity result);

        void getProvinceError(String result);

        void getChildrenSuccess(AreaEntity result);

        void getChildrenError(String result);

        void searchSchoolSuccess(SchoolEntity result);

        void searchSchoolError(String result);
    }

    interface FindSchoolIModel extends IModel {
        Observable<AreaEntity> getProvince();

        Observable<AreaEntity> getChildren(int id);

        /**
         * Returns one page of schools, chosen by pageIndex and pageSize, for the given search
         * body.
         */
        Observable<SchoolEntity> searchSchool(SearchSchoolBody params, int pageIndex, int pageSize);
    }
}
