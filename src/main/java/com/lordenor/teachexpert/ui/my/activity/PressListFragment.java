/*
 * Shows a paged list of publications in a three-column grid with pull-to-refresh. initData sets
 * type to 3 and starts an auto refresh; the refresh listener sets pageNo to 1, and both refresh
 * and load-more call presenter.browseRecords(type, pageNo, pageSize). browseRecordsSuccess
 * converts the generic result data into a BrowsePublicationEntity, stores its count in total,
 * replaces the list on page 1 or appends to it, and advances pageNo only when the list is not
 * empty. Tapping an item opens PressDetailActivity with that item's id and link.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerBrowseRecordsComponent;
import com.lordenor.teachexpert.di.modules.BrowseRecordsModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.activity.PressDetailActivity;
import com.lordenor.teachexpert.ui.home.adapter.PublicationAdapter;
import com.lordenor.teachexpert.ui.home.entity.PublicationBean;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;
import com.lordenor.teachexpert.ui.my.entity.BrowsePublicationEntity;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;
import com.lordenor.teachexpert.utils.GridDividerItemDecoration;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 我的--出版--出版列表
public class PressListFragment extends BaseFragment<StudyListPresenter> implements StudyListConstract.StudyListIView {
    @BindView(R.id.press_srl)
    SmartRefreshLayout pressSrl;
    @BindView(R.id.press_rv)
    RecyclerView pressRv;

    /**
     * Backing list for the adapter, changed in place by browseRecordsSuccess.
     */
    private List<PublicationBean> publicationBeans;
    private PublicationAdapter adapter;

    /**
     * Total item count reported by the server, compared in onLoadMore with the number of loaded
     * items.
     */
    private int total;
    /**
     * Passed as the first argument to every browseRecords call.
     */
    private int type = 3;
    /**
     * One-based page number of the next page to request; it is set back to 1 on refresh and
     * incremented after each non-empty result.
     */
    private int pageNo = 1;
    private int pageSize = 10;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_press_list, container, false);
    }

    @Override
    public void initView(View view) {
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        pressRv.setLayoutManager(layoutManager);
        publicationBeans = new ArrayList<>();
        adapter = new PublicationAdapter(getContext(), publicationBeans);
        pressRv.setAdapter(adapter);
        pressRv.addItemDecoration(new GridDividerItemDecoration(getActivity()));
        // Must run after the adapter is created, because it registers the item click listener on
        // the adapter.
        initListener();
    }


    private void initListener() {
        pressSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isNetworkAvailable()) {
                    // Page 1 makes browseRecordsSuccess replace the list instead of appending to
                    // it.
                    pageNo = 1;
                    Presenter.browseRecords(type,pageNo,pageSize);
                } else {
                    // When offline, the refresh indicator stops with no request.
                    pressSrl.finishRefresh();
                }
            }
        });
        pressSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When every reported item is already loaded, the load-more indicator is stopped;
                // the request below is still made when online.
                if(publicationBeans.size() >= total){
                    pressSrl.finishLoadMore();//结束加载
                }
                if(isNetworkAvailable()){
                    Presenter.browseRecords(type,pageNo,pageSize);
                }else{
                    pressSrl.finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), PressDetailActivity.class);
                // The id and link are read from the current list at click time, using the clicked
                // position.
                intent.putExtra("id",publicationBeans.get(position).getId());
                intent.putExtra("link",publicationBeans.get(position).getLink());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        type = 3;
        // Triggers the refresh listener above, so the first page loads with pageNo set to 1.
        pressSrl.autoRefresh();
    }

    @Override
    public void setUpDagger() {
        // Uses the browse-records component, which supplies a StudyListPresenter bound to this
        // view.
        DaggerBrowseRecordsComponent.builder()
                .browseRecordsModules(new BrowseRecordsModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void browseRecordsSuccess(ObjectBaseResult result) {
        // Both indicators are stopped because this callback answers both refresh and load-more
        // requests.
        pressSrl.finishLoadMore();
        pressSrl.finishRefresh();
        switch (result.getCode()){
            case WebCode.SUCCESS:
                if(result.getData()!=null){
                    // The data arrives as a generic object; turning it into JSON and back with
                    // Gson maps it into BrowsePublicationEntity.
                    String data = new Gson().toJson(result.getData());
                    if(!TextUtils.isEmpty(data)){
                        BrowsePublicationEntity entity = new Gson().fromJson(data, BrowsePublicationEntity.class);
                        if(entity!=null){
                            total = entity.getCount();
                            if(entity.getData()!=null){
                                // A response for page 1 replaces the old items.
                                if(pageNo==1){
                                    publicationBeans.clear();
                                }
                                publicationBeans.addAll(entity.getData());
                                adapter.notifyDataSetChanged();
                                // For example, page 1 with 10 items moves pageNo to 2. If page 1
                                // comes back empty, the empty view is shown and pageNo stays at 1.
                                if(publicationBeans.size()==0){
                                    adapter.setEmptyView(ListEmptyHelper.getUtilsTools().getEmptyView(getContext(), R.mipmap.no_press, "暂无新刊"));
                                }else{
                                    pageNo++;
                                }
                            }
                        }
                    }
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                //登录信息过期
                SPUtils. getSPUtils().setToken("");
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivities(new Intent[]{intent, new Intent(getContext(), LoginActivity.class)});
                getActivity().finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void browseRecordsError(String err) {
        // The error is only logged; the indicators stop and the list keeps its current items.
        LogX.e(TAG, err);
        pressSrl.finishLoadMore();
        pressSrl.finishRefresh();
    }
}
