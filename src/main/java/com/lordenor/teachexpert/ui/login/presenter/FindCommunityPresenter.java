/*
 * Presenter for finding a community: each of three methods subscribes to one model call on the IO
 * scheduler, observes on the Android main thread, and passes either the entity or the error text
 * to the matching success or error method on the view. Unlike the change-password presenter, it
 * shows no dialog and uses plain Observers, so errors go straight to onError. Every view call is
 * skipped when baseView is null. The calls are independent, so concurrent requests may finish in
 * any order.
 */
package com.lordenor.teachexpert.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CommunityEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchCommunityBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FindCommunityPresenter extends BasePresenter<FindCommunityContract.FindCommunityIView, FindCommunityContract.FindCommunityIModel> {
    @Inject
    public FindCommunityPresenter(FindCommunityContract.FindCommunityIView findCommunityIView, FindCommunityContract.FindCommunityIModel findCommunityIModel) {
        super(findCommunityIView, findCommunityIModel);
    }

    public void getProvince() {
        baseModel.getProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityAreaEntity>() {
                    // The Disposable is ignored, so this presenter holds no handle to the running
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommunityAreaEntity communityAreaEntity) {
                        // If baseView is null, the result is dropped and nothing else reports it.
                        if (baseView !=null){
                            baseView.getProvinceSuccess(communityAreaEntity);
                        }
                    }

                    // The view receives e.toString(), which is the exception's class name followed
                    // by its message when one is present.
                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            baseView.getProvinceError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The id goes to the model unchanged. A second call made before the first finishes delivers
     * two results to getChildrenSuccess or getChildrenError, in the order they complete.
     */
    public void getChildren(int id) {
        baseModel.getChildren(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityAreaEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommunityAreaEntity communityAreaEntity) {
                        if (baseView !=null){
                            baseView.getChildrenSuccess(communityAreaEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            baseView.getChildrenError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The paging arguments pass straight to the model. Each page arrives separately in
     * searchCommunitySuccess, and this presenter does not merge pages.
     */
    public void searchCommunity(SearchCommunityBody body,int pageIndex,int pageSize) {
        baseModel.searchCommunity(body,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommunityEntity communityEntity) {
                        if (baseView !=null){
                            baseView.searchCommunitySuccess(communityEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            baseView.searchCommunityError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
