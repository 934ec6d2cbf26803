/*
 * Fills the 首页 tab. initView sets up the carousel with an empty adapter, the click handlers and,
 * once per fragment, the two child list fragments. initData asks the presenter for the carousel
 * items and the latest bulletin when online. The success callbacks fill the carousel and set the
 * bulletin field, which onClick reads when the bulletin row is tapped.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerHomeFragComponent;
import com.lordenor.teachexpert.di.modules.HomeFragModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.defaultweb.WebActivity;
import com.lordenor.teachexpert.ui.home.adapter.HomeBannerAdapter;
import com.lordenor.teachexpert.ui.home.contract.HomeFragContract;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.entity.BulletinEntity;
import com.lordenor.teachexpert.ui.home.presenter.HomeFragPresenter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

/**
 * 首页 tab: the carousel (an item opens RotationDetailActivity with it), the latest bulletin (opens
 * WebActivity), the entries to the other lists, and the places of the lives and courses lists
 * (home_live_container, home_class_container).
 */
public class HomeFragment extends BaseFragment<HomeFragPresenter> implements HomeFragContract.HomeFragIView, View.OnClickListener {

    private Banner banner;
    private View bulletinLl;
    private TextView bulletinTv;
    /**
     * Null until a successful reply brings one; taps on the row do nothing while it is null.
     */
    private BulletinEntity.BulletinBean bulletin;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.title)).setText("首页");
        banner = view.findViewById(R.id.home_banner);
        // The banner follows this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(getContext()));
        // Starts empty; getActivityInfoListSuccess fills it with setDatas.
        banner.setAdapter(new HomeBannerAdapter(new ArrayList<>()));
        banner.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(getActivity(), RotationDetailActivity.class);
            // The carousel holds ActivityEntity.ActivityBean items, so the clicked data is cast
            // back to that type.
            intent.putExtra(RotationDetailActivity.ROTATION, (ActivityEntity.ActivityBean) data);
            startActivity(intent);
        });
        bulletinLl = view.findViewById(R.id.home_bulletin_ll);
        bulletinTv = view.findViewById(R.id.home_bulletin);
        bulletinLl.setOnClickListener(this);
        view.findViewById(R.id.home_find).setOnClickListener(this);
        view.findViewById(R.id.home_press).setOnClickListener(this);
        view.findViewById(R.id.home_evaluation).setOnClickListener(this);
        // The lives of type 1 and the courses of tag 1, each a paged list of its own.
        if (getChildFragmentManager().findFragmentById(R.id.home_live_container) == null) {
            // The check skips the add when the child fragments already exist, as after a restore,
            // so no second pair is stacked in the containers.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.home_live_container, LiveListFragment.newInstance(1))
                    .add(R.id.home_class_container, ClassListFragment.newInstance(1))
                    .commit();
        }
    }

    @Override
    public void initData() {
        // Offline, neither request is made, and the carousel stays empty.
        if (isNetworkAvailable()) {
            Presenter.getActivityInfoList();
            Presenter.getBulletinLatest();
        }
    }

    @Override
    public void setUpDagger() {
        DaggerHomeFragComponent.builder().homeFragModules(new HomeFragModules(this)).build().Inject(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_bulletin_ll) {
            // Until a bulletin has loaded, a tap on its row does nothing.
            if (bulletin != null) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra(WebActivity.WEB_TYPE, WebActivity.BANNER);
                intent.putExtra(WebActivity.URL, bulletin.getUrl());
                startActivity(intent);
            }
        } else if (id == R.id.home_find) {
            startActivity(new Intent(getActivity(), FindListActivity.class));
        } else if (id == R.id.home_press) {
            startActivity(new Intent(getActivity(), PressListActivity.class));
        } else if (id == R.id.home_evaluation) {
            startActivity(new Intent(getActivity(), EvaluationListActivity.class));
        }
    }

    @Override
    public void getActivityInfoListSuccess(ActivityEntity activityEntity) {
        // An error code only shows the message; the carousel keeps what it had.
        if (activityEntity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(activityEntity.getMessage());
            return;
        }
        // Null data becomes an empty list, which empties the carousel.
        banner.setDatas(activityEntity.data == null ? new ArrayList<>() : activityEntity.data);
    }

    @Override
    public void getActivityInfoListError(String msg) {
        // A failed request is only logged.
        LogX.e(TAG, msg);
    }

    @Override
    public void getBulletinLatestSuccess(BulletinEntity bulletinEntity) {
        if (bulletinEntity.getCode() != WebCode.SUCCESS) {
            ToastUtils.showShort(bulletinEntity.getMessage());
            return;
        }
        // No bulletin yet: the row stays hidden.
        bulletin = bulletinEntity.data;
        bulletinLl.setVisibility(bulletin == null ? View.GONE : View.VISIBLE);
        // The title is cleared with the row hidden, so an older bulletin's title does not stay
        // behind.
        bulletinTv.setText(bulletin == null ? "" : bulletin.getTitle());
    }

    @Override
    public void getBulletinLatestError(String msg) {
        // A failed request is only logged; the row keeps its last state.
        LogX.e(TAG, msg);
    }
}
