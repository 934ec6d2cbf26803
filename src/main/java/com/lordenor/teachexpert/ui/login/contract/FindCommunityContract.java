/*
 * Defines both sides of choosing a community: load provinces, load the child areas of a chosen
 * area by id, then search for communities one page at a time.
 */
package com.lordenor.teachexpert.ui.login.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CommunityEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchCommunityBody;

import io.reactivex.Observable;

public interface FindCommunityContract {
    /**
     * Each model call has a matching success and error callback here, and every error arrives as a
     * string.
     */
    interface FindCommunityIView extends IView {
        void getProvinceSuccess(CommunityAreaEntity result);

        void getProvinceError(String result);

        void getChildrenSuccess(CommunityAreaEntity result);

        void getChildrenError(String result);

        void searchCommunitySuccess(CommunityEntity result);

        void searchCommunityError(String result);
    }

    interface FindCommunityIModel extends IModel {

        Observable<CommunityAreaEntity> getProvince();

        Observable<CommunityAreaEntity> getChildren(int id);

        /**
         * pageIndex and pageSize select one page of the communities that match the search body.
         */
        Observable<CommunityEntity> searchCommunity(SearchCommunityBody params, int pageIndex, int pageSize);

    }
}
