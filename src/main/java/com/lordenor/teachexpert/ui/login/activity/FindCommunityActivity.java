/*
 * Lets the user pick a community by drilling down through province, city, area and street
 * drop-down lists and searching a paged community list, then hands the chosen name and id back to
 * the calling screen. Each selector opens one shared popup whose list is refilled by the presenter
 * callbacks according to the current `type`. Any pick in the popup clears the deeper levels that
 * no longer apply and triggers a refresh of the main list. `searchCommunity` filters by the
 * deepest chosen level, and `currentPage` tracks paging across refresh and load-more. Every server
 * callback sends the user to login when the code signals an authentication failure.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerFindCommunityComponent;
import com.lordenor.teachexpert.di.modules.FindCommunityModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.adapter.CommunityAdapter;
import com.lordenor.teachexpert.ui.login.adapter.CommunityAreaAdapter;
import com.lordenor.teachexpert.ui.login.contract.FindCommunityContract;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaBean;
import com.lordenor.teachexpert.ui.login.entity.CommunityAreaEntity;
import com.lordenor.teachexpert.ui.login.entity.CommunityEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchCommunityBody;
import com.lordenor.teachexpert.ui.login.presenter.FindCommunityPresenter;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for `FindCommunityPresenter`, which is supplied through `setUpDagger`, and as
 * the click handler for the back button and the four region selectors.
 */
public class FindCommunityActivity extends BaseActivity<FindCommunityPresenter> implements FindCommunityContract.FindCommunityIView, View.OnClickListener {

    private ImageView back;
    private TextView title, province, city, area, street;
    /**
     * `popData` is the single list behind the popup adapter and is refilled from whichever level
     * is showing. `communityBeans` backs the main result list and grows page by page.
     */
    private List<CommunityAreaBean> provinces, citys, areas, streets, popData, communityBeans;
    private CommunityAreaBean currentProvince, currentCity, currentArea, currentStreet;
    /**
     * Records which level the popup is showing: 0 province, 1 city, 2 area, 3 street. It starts at
     * -1, before any selector has been opened.
     */
    private int type = -1;
    private CommunityAreaAdapter areaAdapter;
    private CommunityAdapter adapter;
    private PopupWindow areaWin;
    private SmartRefreshLayout areaSrl, refreshLayout;
    private RecyclerView areaRv, recyclerView;
    /**
     * `currentPage` is the next page to request, `pageSize` is the number of rows per request, and
     * `communityCount` is the total the server last reported for the current search.
     */
    private int currentPage = 1, pageSize = 10, communityCount = 0;
    private EditText searchEt;
    private InputMethodManager inputMethodManager;

    @Override
    public int layoutId() {
        return R.layout.activity_find_community;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("查找社区");
        searchEt = findViewById(R.id.search_et);
        province = findViewById(R.id.province_select);
        city = findViewById(R.id.city_select);
        area = findViewById(R.id.area_select);
        street = findViewById(R.id.street_select);
        refreshLayout = findViewById(R.id.community_srl);
        recyclerView = findViewById(R.id.community_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        communityBeans = new ArrayList<>();
        adapter = new CommunityAdapter(communityBeans);
        recyclerView.setAdapter(adapter);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        province.setOnClickListener(this);
        city.setOnClickListener(this);
        area.setOnClickListener(this);
        street.setOnClickListener(this);
        searchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement work as usual.
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                return false;
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Starts the refresh spinner, which calls the refresh listener below. The
                    // search always restarts from page 1 with the typed text.
                    refreshLayout.autoRefresh();
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sends the tapped community back to the caller and closes the screen.
                setPickResult(communityBeans.get(position).getName(), communityBeans.get(position).getId());
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to the first page so that `searchCommunitySuccess` clears the old rows
                // before adding new ones.
                currentPage = 1;
                searchCommunity(searchEt.getText().toString().trim());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once every row the server counted has been loaded. For example, with a
                // count of 23 and page size 10, pages 1 to 3 give 10, 20 and 23 rows, and the next
                // load-more call ends at once.
                if (communityBeans != null && communityBeans.size() == communityCount) {
                    refreshLayout.finishLoadMore();
                } else {
                    searchCommunity(searchEt.getText().toString().trim());
                }
            }
        });

    }

    @Override
    public void initData() {
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        areas = new ArrayList<>();
        streets = new ArrayList<>();
        popData = new ArrayList<>();
    }

    @Override
    public void setUpDagger() {
        DaggerFindCommunityComponent.builder()
                .findCommunityModules(new FindCommunityModules(FindCommunityActivity.this))
                .build()
                .Inject(FindCommunityActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Each region selector toggles the popup: a second tap on the selector that is already
        // showing closes it. A deeper level opens only after its parent level has been chosen.
        switch (v.getId()) {
            case R.id.back:
                // An empty name with id -1 tells the caller that nothing was picked.
                setPickResult("", -1);
                finish();
                break;
            case R.id.province_select:
                if (type == 0 && areaWin != null && areaWin.isShowing()) {
                    areaWin.dismiss();
                    return;
                }
                type = 0;
                showAreaWin();
                break;
            case R.id.city_select:
                // `showAreaWin` needs `currentProvince.getId()` for type 1, so without this guard
                // that call would hit a null reference. The city and street branches guard their
                // parent levels in the same way.
                if (currentProvince == null) {
                    ToastUtils.showShort("请先选择省份");
                    return;
                }
                if (type == 1 && areaWin != null && areaWin.isShowing()) {
                    areaWin.dismiss();
                    return;
                }
                type = 1;
                showAreaWin();
                break;
            case R.id.area_select:
                if (currentCity == null) {
                    ToastUtils.showShort("请先选择市区");
                    return;
                }
                if (type == 2 && areaWin != null && areaWin.isShowing()) {
                    areaWin.dismiss();
                    return;
                }
                type = 2;
                showAreaWin();
                break;
            case R.id.street_select:
                if (currentArea == null) {
                    ToastUtils.showShort("请先选择区域");
                    return;
                }
                if (type == 3 && areaWin != null && areaWin.isShowing()) {
                    areaWin.dismiss();
                    return;
                }
                type = 3;
                showAreaWin();
                break;
        }
    }

    /**
     * Builds the popup on first use and reuses it afterwards. Each call empties the list, starts
     * the popup spinner, asks the presenter for the current level's items and anchors the popup
     * under that level's selector.
     */
    private void showAreaWin() {
        if (areaWin == null) {
            View view = LayoutInflater.from(FindCommunityActivity.this).inflate(R.layout.area_down_win, null, false);
            // The last argument makes the popup focusable. Together with the transparent
            // background and outside-touchable setting, this lets a tap outside close it.
            areaWin = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            areaWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            areaWin.setOutsideTouchable(true);
            areaRv = view.findViewById(R.id.area_rv);
            areaSrl = view.findViewById(R.id.area_srl);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            areaRv.setLayoutManager(linearLayoutManager);
            areaAdapter = new CommunityAreaAdapter(popData);
            areaRv.setAdapter(areaAdapter);
            areaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (areaWin != null) {
                        areaWin.dismiss();
                    }
                    if (type == 0) {
                        // Picking a different province clears the city, area and street choices
                        // and restores their placeholder labels. Re-picking the same province
                        // keeps them. The city and area branches below clear only the levels
                        // beneath them.
                        if (currentProvince != null && !currentProvince.equals(popData.get(position))) {
                            currentCity = null;
                            city.setText("市区县");
                            currentArea = null;
                            area.setText("区域");
                            currentStreet = null;
                            street.setText("街道");
                        }
                        currentProvince = popData.get(position);
                        province.setText(currentProvince.getName());
                    } else if (type == 1) {
                        if (currentCity != null && !currentCity.equals(popData.get(position))) {
                            currentArea = null;
                            area.setText("区域");
                            currentStreet = null;
                            street.setText("街道");
                        }
                        currentCity = popData.get(position);
                        city.setText(currentCity.getName());
                    } else if (type == 2) {
                        if (currentArea != null && !currentArea.equals(popData.get(position))) {
                            currentStreet = null;
                            street.setText("街道");
                        }
                        currentArea = popData.get(position);
                        area.setText(currentArea.getName());
                    } else {
                        currentStreet = popData.get(position);
                        street.setText(currentStreet.getName());
                    }
                    // Re-runs the community search from page 1 so the list matches the new region
                    // filter.
                    refreshLayout.autoRefresh();
                }
            });
        }
        if (areaWin.isShowing()) {
            areaWin.dismiss();
        }
        // Empties the shared list before the fetch so that items from the previously shown level
        // never appear under the new selector.
        popData.clear();
        areaAdapter.notifyDataSetChanged();
        areaSrl.autoRefresh();
        if (type == 0) {
            // When offline, no request is sent and the spinner is stopped. The popup still opens,
            // but it stays empty.
            if (isNetworkAvailable()) {
                Presenter.getProvince();
            } else {
                areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(province);
        } else if (type == 1) {
            if (isNetworkAvailable()) {
                Presenter.getChildren(currentProvince.getId());
            } else {
                areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(city);
        } else if (type == 2) {
            if (isNetworkAvailable()) {
                Presenter.getChildren(currentCity.getId());
            } else {
                areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(area);
        } else {
            if (isNetworkAvailable()) {
                Presenter.getChildren(currentArea.getId());
            } else {
                areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(street);
        }
    }

    @Override
    public void getProvinceSuccess(CommunityAreaEntity communityAreaEntity) {
        if (areaSrl != null) {
            areaSrl.finishRefresh();
        }
        switch (communityAreaEntity.getCode()) {
            // On an authentication failure, the stored token is blanked and the app navigates away
            // from this screen.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(communityAreaEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindCommunityActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The login screen is stacked on top of `HomeActivity`, and
                // `FLAG_ACTIVITY_CLEAR_TOP` clears any activities above an existing home instance.
                // This means that leaving login lands on home.
                startActivities(new Intent[]{intent, new Intent(FindCommunityActivity.this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (communityAreaEntity.data != null) {
                    provinces.clear();
                    provinces.addAll(communityAreaEntity.data);
                    // `areaAdapter` exists only after the popup has been opened once. Until then,
                    // the provinces are kept in `provinces` but not shown.
                    if (areaAdapter != null) {
                        popData.clear();
                        popData.addAll(provinces);
                        areaAdapter.notifyDataSetChanged();
                        if (popData.size() == 0) {
                            // Shows the empty-state layout when the server returned an empty list.
                            areaAdapter.setEmptyView(R.layout.data_empty);
                        }
                    }
                }
                break;
            default:
                ToastUtils.showShort(communityAreaEntity.getMessage());
        }
    }

    @Override
    public void getProvinceError(String error) {
        LogX.e(TAG, error);
        if (areaSrl != null) {
            areaSrl.finishRefresh();
        }
    }

    @Override
    public void getChildrenSuccess(CommunityAreaEntity communityAreaEntity) {
        if (areaSrl != null) {
            areaSrl.finishRefresh();
        }
        switch (communityAreaEntity.getCode()) {
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(communityAreaEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindCommunityActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(FindCommunityActivity.this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (communityAreaEntity.data != null) {
                    // The response is routed by the level showing at the moment it arrives. Type 0
                    // is never handled here because provinces come through `getProvinceSuccess`.
                    if (type == 1) {
                        citys.clear();
                        citys.addAll(communityAreaEntity.data);
                        popData.clear();
                        popData.addAll(citys);
                    } else if (type == 2) {
                        areas.clear();
                        areas.addAll(communityAreaEntity.data);
                        popData.clear();
                        popData.addAll(areas);
                    } else if (type == 3) {
                        streets.clear();
                        streets.addAll(communityAreaEntity.data);
                        popData.clear();
                        popData.addAll(streets);
                    }
                    if (areaAdapter != null) {
                        areaAdapter.notifyDataSetChanged();
                        if (popData.size() == 0) {
                            areaAdapter.setEmptyView(R.layout.data_empty);
                        }
                    }
                }
                break;
            default:
                ToastUtils.showShort(communityAreaEntity.getMessage());
        }
    }

    @Override
    public void getChildrenError(String error) {
        LogX.e(TAG, error);
        if (areaSrl != null) {
            areaSrl.finishRefresh();
        }
    }

    @Override
    public void searchCommunitySuccess(CommunityEntity communityEntity) {
        // Both spinners are stopped, because this one callback serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        switch (communityEntity.getCode()) {
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(communityEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(FindCommunityActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(FindCommunityActivity.this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (communityEntity.data != null) {
                    // The total count is stored before the rows are merged. The load-more listener
                    // compares it with `communityBeans.size()` to decide when to stop.
                    communityCount = communityEntity.data.getCount();
                    if (communityEntity.data.getData() != null) {
                        // A first-page result replaces the list, and later pages are appended
                        // after it.
                        if (currentPage == 1) {
                            communityBeans.clear();
                        }
                        communityBeans.addAll(communityEntity.data.getData());
                        adapter.notifyDataSetChanged();
                        if (communityBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.data_empty);
                        } else {
                            // The page advances only when the list holds rows. An empty first page
                            // therefore stays at page 1.
                            currentPage = currentPage + 1;
                        }
                    }
                }
                break;
            default:
                ToastUtils.showShort(communityEntity.getMessage());
        }
    }

    @Override
    public void searchCommunityError(String error) {
        LogX.e(TAG, error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Filters by the deepest selected level: street, else area, else city, else province, else no
     * region with a null id. When offline, no request is sent and both spinners are stopped.
     */
    private void searchCommunity(String name) {
        // Sends `currentPage`, which the refresh listener resets to 1 and `searchCommunitySuccess`
        // advances after each non-empty page.
        if (isNetworkAvailable()) {
            if (currentStreet != null) {
                Presenter.searchCommunity(new SearchCommunityBody(name, currentStreet.getId()), currentPage, pageSize);
            } else if (currentArea != null) {
                Presenter.searchCommunity(new SearchCommunityBody(name, currentArea.getId()), currentPage, pageSize);
            } else if (currentCity != null) {
                Presenter.searchCommunity(new SearchCommunityBody(name, currentCity.getId()), currentPage, pageSize);
            } else if (currentProvince != null) {
                Presenter.searchCommunity(new SearchCommunityBody(name, currentProvince.getId()), currentPage, pageSize);
            } else {
                Presenter.searchCommunity(new SearchCommunityBody(name, null), currentPage, pageSize);
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Reports an empty pick, as the back button does, before the default back handling closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        setPickResult("", -1);
        super.onBackPressed();
    }

    /**
     * The caller receives result code 100 with the extras "communityName" and "communityId" on
     * every exit: a list tap, the back button and the system back key.
     */
    private void setPickResult(String name, int id) {
        Intent intent = new Intent();
        intent.putExtra("communityName", name);
        intent.putExtra("communityId", id);
        setResult(100, intent);
    }
}
