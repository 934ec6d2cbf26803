/*
 * Lets the user search for a school by name, optionally narrowed by a province, city and district
 * picked from a drop-down popup, and hands the chosen school back to the calling activity. Region
 * requests go through the presenter and their answers refill the single popData list shown in the
 * popup, while school searches fill schoolBeans page by page. The type field records which level
 * the popup shows; it decides which request is sent and where the answer is stored. Each response
 * callback first stops its refresh spinner, then on an auth error clears the token and restarts at
 * home with login on top. Every exit sets result code 100, with an empty name and id -1 when
 * nothing was picked.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.Context;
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
import com.lordenor.teachexpert.di.component.DaggerFindSchoolComponent;
import com.lordenor.teachexpert.di.modules.FindSchoolModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.adapter.AreaAdapter;
import com.lordenor.teachexpert.ui.login.adapter.SchoolAdapter;
import com.lordenor.teachexpert.ui.login.contract.FindSchoolContract;
import com.lordenor.teachexpert.ui.login.entity.AreaBean;
import com.lordenor.teachexpert.ui.login.entity.AreaEntity;
import com.lordenor.teachexpert.ui.login.entity.SchoolBean;
import com.lordenor.teachexpert.ui.login.entity.SchoolEntity;
import com.lordenor.teachexpert.ui.login.entity.SearchSchoolBody;
import com.lordenor.teachexpert.ui.login.presenter.FindSchoolPresenter;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FindSchoolActivity extends BaseActivity<FindSchoolPresenter>
        implements FindSchoolContract.FindSchoolIView, View.OnClickListener {
    private ImageView back;
    private TextView title;
    private EditText searchEt;
    private TextView province;
    private TextView city;
    private TextView area;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with the school adapter: replaced on page 1 and appended to on later
     * pages.
     */
    private List<SchoolBean> schoolBeans;
    /**
     * Total match count reported by the server; load-more stops once schoolBeans holds this many
     * items.
     */
    private int schoolCount = 0;
    private SchoolAdapter adapter;
    private InputMethodManager inputMethodManager;
    /**
     * Level the popup is showing: 0 province, 1 city, 2 district, and -1 until the popup is first
     * opened. Item clicks and child responses branch on it.
     */
    private int type = -1;
    private PopupWindow areaWin;
    private RecyclerView areaRv;
    private AreaAdapter areaAdapter;
    private SmartRefreshLayout areaSrl;
    /**
     * The one list owned by areaAdapter, refilled for whichever level is open.
     */
    private List<AreaBean> popData;
    /**
     * Per-level caches of the last answers; the popup always displays popData, never these lists
     * directly.
     */
    private List<AreaBean> provinces;
    private List<AreaBean> citys;
    private List<AreaBean> areas;
    /**
     * Current picks; the deepest non-null one chooses the search region. A city can only be picked
     * after a province, and a district only after a city.
     */
    private AreaBean currentProvince;
    private AreaBean currentCity;
    private AreaBean currentArea;
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a page that leaves the
     * list non-empty.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("查找学校");

        searchEt = findViewById(R.id.search_et);
        province = findViewById(R.id.province_select);
        city = findViewById(R.id.city_select);
        area = findViewById(R.id.area_select);
        refreshLayout = findViewById(R.id.school_srl);
        recyclerView = findViewById(R.id.school_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        schoolBeans = new ArrayList<>();
        // The adapter wraps the schoolBeans list itself, so changing that list and calling
        // notifyDataSetChanged updates the view.
        adapter = new SchoolAdapter(schoolBeans);
        recyclerView.setAdapter(adapter);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void initListener() {

        back.setOnClickListener(this);
        province.setOnClickListener(this);
        city.setOnClickListener(this);
        area.setOnClickListener(this);
        searchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (inputMethodManager != null){
                    inputMethodManager.showSoftInput(v,InputMethodManager.SHOW_IMPLICIT);
                }
                // Returning false lets the EditText still handle the touch (focus and cursor)
                // after the keyboard is shown.
                return false;
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // autoRefresh runs onRefresh, which resets the page to 1 before searching.
                    refreshLayout.autoRefresh();
                    if (inputMethodManager != null){
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes schoolBeans directly because the adapter is built on that same
                // list.
                setPickResult(schoolBeans.get(position).getName(),schoolBeans.get(position).getId());
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                searchSchool(searchEt.getText().toString().trim());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a count of 23, pages of 10, 10 and 3 bring the list to 23, which
                // equals the count, so load-more is closed without a request.
                if (schoolBeans != null && schoolBeans.size() == schoolCount){
                    refreshLayout.finishLoadMore();
                }else {
                    searchSchool(searchEt.getText().toString().trim());
                }

            }
        });

    }

    @Override
    public void initData() {

        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        areas = new ArrayList<>();
        popData = new ArrayList<>();


    }

    @Override
    public int layoutId() {
        return R.layout.activity_find_school;
    }

    @Override
    public void setUpDagger() {
        DaggerFindSchoolComponent.builder().findSchoolModules(new FindSchoolModules(this)).build().Inject(this);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the empty pick.
        setPickResult("",-1);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                setPickResult("",-1);
                finish();
                break;
            case R.id.province_select:
                // Tapping the selector whose popup is already open closes it instead of reloading.
                if (type == 0){
                    if (areaWin != null && areaWin.isShowing()){
                        areaWin.dismiss();
                        break;
                    }
                }
                type = 0;
                showAreaWin();
                break;
            case R.id.city_select:
                // The city list is requested by the province id, so it cannot be opened before a
                // province is picked.
                if (currentProvince == null){
                    ToastUtils.showShort("请先选择省份");
                    break;
                }
                if (type == 1){
                    if (areaWin != null && areaWin.isShowing()){
                        areaWin.dismiss();
                        break;
                    }
                }
                type = 1;
                showAreaWin();
                break;
            case R.id.area_select:
                if (currentCity == null){
                    ToastUtils.showShort("请先选择市区");
                    break;
                }
                if (type == 2){
                    if (areaWin != null && areaWin.isShowing()){
                        areaWin.dismiss();
                        break;
                    }
                }
                type = 2;
                showAreaWin();
                break;
        }
    }

    private void showAreaWin() {
        // The popup is built once and reused. Its click listener reads type when an item is
        // clicked, so one listener serves all three levels.
        if (areaWin == null){
            View view = LayoutInflater.from(this).inflate(R.layout.area_down_win,null,false);
            areaWin = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,true);
            // A non-null background together with outside-touchable lets taps outside the popup
            // dismiss it.
            areaWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            areaWin.setOutsideTouchable(true);
            areaRv = view.findViewById(R.id.area_rv);
            areaSrl = view.findViewById(R.id.area_srl);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
            areaRv.setLayoutManager(linearLayoutManager);
            areaAdapter = new AreaAdapter(popData);
            areaRv.setAdapter(areaAdapter);
            areaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (areaWin != null){
                        areaWin.dismiss();
                    }
                    if (type == 0){
                        // Picking a different province (compared with equals) clears the city and
                        // district picks and resets their labels, while picking the same one keeps
                        // them.
                        if (currentProvince != null && !currentProvince.equals(popData.get(position))){
                            currentCity = null;
                            city.setText("市区县");

                            currentArea = null;
                            area.setText("区域");
                        }
                        currentProvince = popData.get(position);
                        province.setText(currentProvince.getName());
                    }
                    else if (type == 1){
                        if (currentCity != null && !currentCity.equals(popData.get(position))){
                            currentArea = null;
                            area.setText("区域");
                        }
                        currentCity = popData.get(position);
                        city.setText(currentCity.getName());
                    }
                    else {
                        currentArea = popData.get(position);
                        area.setText(currentArea.getName());
                    }

                    // Any pick restarts the school search from page 1 within the new region.
                    refreshLayout.autoRefresh();
                }
            });
        }
        // The popup is closed first so it can be re-anchored under the selector that was tapped.
        if (areaWin.isShowing()){
            areaWin.dismiss();
        }
        // The list is emptied before the request so the entries of the previous level are not
        // shown while loading.
        popData.clear();
        areaAdapter.notifyDataSetChanged();
        // This spinner is stopped by the matching success or error callback, or at once below when
        // offline.
        areaSrl.autoRefresh();
        if (type == 0){
            if (isNetworkAvailable()){
                Presenter.getProvince();
            }else {
               areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(province);
        }
        else if (type == 1){
            if (isNetworkAvailable()){
                // currentProvince is non-null here because onClick refuses the city selector
                // without it.
                Presenter.getChildren(currentProvince.getId());
            }else {
               areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(city);
        }
        else {
            if (isNetworkAvailable()){
                Presenter.getChildren(currentCity.getId());
            }else {
              areaSrl.finishRefresh();
            }
            areaWin.showAsDropDown(area);
        }
    }

    private void searchSchool(String schoolName){
        if (isNetworkAvailable()){
            // The most specific pick wins. Example: with a province and a city picked and no
            // district, the city id is sent.
            if (currentArea != null){
                Presenter.searchSchool(new SearchSchoolBody(schoolName,currentArea.getId()),currentPage,pageSize);
            }
            else if (currentCity != null){
                Presenter.searchSchool(new SearchSchoolBody(schoolName,currentCity.getId()),currentPage,pageSize);
            }
            else if (currentProvince != null){
                Presenter.searchSchool(new SearchSchoolBody(schoolName,currentProvince.getId()),currentPage,pageSize);
            }
            else {
                // With no region picked, the search is sent with a null region id.
                Presenter.searchSchool(new SearchSchoolBody(schoolName,null),currentPage,pageSize);
            }
        }else {
            // With no network no response will arrive, so both spinners are stopped at once.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void getProvinceSuccess(AreaEntity areaEntity) {
        // The spinner is stopped whatever the response code is. areaSrl is null if the popup was
        // never built.
        if (areaSrl != null){
            areaSrl.finishRefresh();
        }

        switch (areaEntity.getCode()){
            case WebCode.AUTH_EXCEPTION:
                // token expired: clear it and go back to login
                ToastUtils.showShort(areaEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Home is started with CLEAR_TOP and login on top of it, so login shows and going
                // back from it lands on home.
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (areaEntity.data != null){
                    provinces.clear();
                    provinces.addAll(areaEntity.data);
                    // Without a popup the provinces are only cached and are not displayed.
                    if (areaAdapter != null){
                        popData.clear();
                        popData.addAll(provinces);
                        areaAdapter.notifyDataSetChanged();
                        if (popData.size() == 0){
                            // An empty level shows the empty layout instead of a blank list.
                            areaAdapter.setEmptyView(R.layout.data_empty);
                        }
                    }

                }
                break;
            default:
                ToastUtils.showShort(areaEntity.getMessage());
                break;

        }

    }

    @Override
    public void getProvinceError(String error) {
        LogX.e(TAG,error);
        if (areaSrl != null){
            areaSrl.finishRefresh();
        }

    }

    @Override
    public void getChildrenSuccess(AreaEntity areaEntity) {
        if (areaSrl != null){
            areaSrl.finishRefresh();
        }

        switch (areaEntity.getCode()){
            case WebCode.AUTH_EXCEPTION:
                // token expired: clear it and go back to login
                ToastUtils.showShort(areaEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (areaEntity.data != null){
                    // type at the time of the response decides whether the children fill the city
                    // cache or the district cache.
                    if (type == 1){
                        citys.clear();
                        citys.addAll(areaEntity.data);
                        popData.clear();
                        popData.addAll(citys);
                    }
                    else if (type == 2){
                        areas.clear();
                        areas.addAll(areaEntity.data);
                        popData.clear();
                        popData.addAll(areas);
                    }
                    if (areaAdapter != null){
                        areaAdapter.notifyDataSetChanged();
                        if (popData.size() == 0){
                            areaAdapter.setEmptyView(R.layout.data_empty);
                        }
                    }

                }
                break;
            default:
                ToastUtils.showShort(areaEntity.getMessage());
                break;
        }
    }

    @Override
    public void getChildrenError(String error) {
        LogX.e(TAG,error);
        if (areaSrl != null){
            areaSrl.finishRefresh();
        }
    }

    @Override
    public void searchSchoolSuccess(SchoolEntity schoolEntity) {
        // Both spinners are stopped because the response may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        switch (schoolEntity.getCode()){
            case WebCode.AUTH_EXCEPTION:
                // token expired: clear it and go back to login
                ToastUtils.showShort(schoolEntity.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            case WebCode.SUCCESS:
                if (schoolEntity.data != null){
                    schoolCount = schoolEntity.data.getCount();
                    if (schoolEntity.data.data != null){
                        // Page 1 replaces the list; later pages are appended after the existing
                        // items.
                        if (currentPage == 1){
                            schoolBeans.clear();
                        }
                        schoolBeans.addAll(schoolEntity.data.data);
                        adapter.notifyDataSetChanged();
                        if (schoolBeans.size() == 0){
                            adapter.setEmptyView(R.layout.data_empty);
                        }else {
                            // Example: page 1 returns 10 schools, so currentPage becomes 2 and the
                            // next load-more asks for page 2.
                            currentPage++;
                        }
                    }
                }
                break;
            default:
                ToastUtils.showShort(schoolEntity.getMessage());
                break;
        }
    }

    @Override
    public void searchSchoolError(String error) {
        LogX.e(TAG,error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    private void setPickResult(String name, int id){
        Intent intent = new Intent();
        intent.putExtra("schoolName",name);
        intent.putExtra("schoolId",id);
        // The caller reads the schoolName and schoolId extras under result code 100; the exit
        // paths use an empty name and id -1 for no pick.
        setResult(100,intent);
    }

}
