/*
 * Shows the courses of one tag in a pull-to-refresh list that pages through the server's results.
 * Both pull-down and pull-up go through load(), which either asks the presenter for a page or,
 * when offline, just stops the spinners. The presenter answers through
 * getCourseByPageAndTagIdSuccess or getCourseByPageAndTagIdError. The page counter, the course
 * list and the load-more switch are state shared between those paths, and the list object is also
 * the adapter's backing data.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerClassListComponent;
import com.lordenor.teachexpert.di.modules.ClassListModules;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.home.adapter.ClassAdapter;
import com.lordenor.teachexpert.ui.home.contract.ClassListConstract;
import com.lordenor.teachexpert.ui.home.entity.ClassEntity;
import com.lordenor.teachexpert.ui.home.entity.ClassListEntity;
import com.lordenor.teachexpert.ui.home.presenter.ClassListPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 微课课程: the courses under one tag (argument "tagId"), paged with getCourseByPageAndTagId; a row
 * opens CourseDetailActivity with its "courseId".
 */
public class ClassListFragment extends BaseFragment<ClassListPresenter> implements ClassListConstract.ClassListIView {
    private SmartRefreshLayout srl;
    /**
     * Final and shared with ClassAdapter, so updates happen in place and are followed by a notify
     * call.
     */
    private final List<ClassEntity.ClassBean> courses = new ArrayList<>();
    private ClassAdapter adapter;
    private int tagId;
    /**
     * The next page to request, counted from 1. A refresh resets it to 1, and only a reply with a
     * non-empty page moves it on.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    public static ClassListFragment newInstance(int tagId) {
        ClassListFragment fragment = new ClassListFragment();
        Bundle args = new Bundle();
        // The only way the tag reaches the fragment; initData reads it back from these arguments.
        args.putInt("tagId", tagId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void setUpDagger() {
        DaggerClassListComponent.builder().classListModules(new ClassListModules(this)).build().Inject(this);
    }

    @Override
    public void initView(View view) {
        srl = view.findViewById(R.id.list_srl);
        RecyclerView rv = view.findViewById(R.id.list_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ClassAdapter(getContext(), courses);
        rv.setAdapter(adapter);
        // A refresh starts again at page 1, so the reply's pageNo == 1 branch clears the old rows
        // before adding the new ones.
        srl.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            load();
        });
        // Load-more keeps the current pageNo, which the previous successful reply has already
        // advanced.
        srl.setOnLoadMoreListener(refreshLayout -> load());
        adapter.setOnItemClickListener((a, v, position) -> {
            Intent intent = new Intent(getContext(), CourseDetailActivity.class);
            // position indexes courses directly, since the adapter shows that same list.
            intent.putExtra("courseId", courses.get(position).getId());
            startActivity(intent);
        });
    }

    private void load() {
        // When offline, both spinners are stopped here, because no reply will arrive to stop them.
        if (isNetworkAvailable()) {
            Presenter.getCourseByPageAndTagId(tagId, pageNo, pageSize);
        } else {
            srl.finishRefresh();
            srl.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // Defaults to 0 when there are no arguments or no "tagId" key.
        tagId = getArguments() == null ? 0 : getArguments().getInt("tagId");
        // autoRefresh fires the refresh listener set in initView, so the first page loads through
        // the same path as a manual pull.
        srl.autoRefresh();
    }

    /**
     * Read again on return, so a course joined in its detail shows 已加入.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the list is empty, so a screen with nothing shown yet is not refreshed
        // again on resume.
        if (!courses.isEmpty()) {
            srl.autoRefresh();
        }
    }

    @Override
    public void getCourseByPageAndTagIdSuccess(ClassListEntity entity) {
        // Both spinners are stopped before the code is checked, so no reply leaves one running.
        srl.finishRefresh();
        srl.finishLoadMore();
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                if (entity.getData() != null && entity.getData().getRecords() != null) {
                    if (pageNo == 1) {
                        courses.clear();
                    }
                    courses.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                    // An empty page leaves pageNo as it is, so the next pull-up asks for the same
                    // page again.
                    if (!entity.getData().getRecords().isEmpty()) {
                        pageNo++;
                    }
                    // With pageSize 10 and a total of 25, replies of 10, 10 and 5 records bring
                    // the list to 10, 20 and 25 rows and pageNo to 2, 3 and 4. Load-more stays on
                    // after the first two replies (10 < 25, 20 < 25) and turns off after the third
                    // (25 < 25 is false).
                    srl.setEnableLoadMore(courses.size() < entity.getData().getTotal());
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                // The stored token is emptied, then Home is brought forward with everything above
                // it cleared, and Login is started on top of it. Finally the hosting activity is
                // finished.
                SPUtils.getSPUtils().setToken("");
                Intent home = new Intent(getContext(), HomeActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivities(new Intent[]{home, new Intent(getContext(), LoginActivity.class)});
                getActivity().finish();
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void getCourseByPageAndTagIdError(String msg) {
        // The list and pageNo are left untouched, so the next pull retries the same page.
        srl.finishRefresh();
        srl.finishLoadMore();
        LogX.e(TAG, msg);
    }
}
