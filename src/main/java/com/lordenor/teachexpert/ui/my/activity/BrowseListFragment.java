/*
 * Runs a paged browse-history list whose record type, row class, adapter and detail screen come
 * from the subclass. initView wires the RecyclerView to the subclass adapter over the shared beans
 * list and sets refresh and load-more listeners that call browseRecords with type(), pageNo and
 * pageSize, and initData starts with an auto refresh. browseRecordsSuccess turns the reply into a
 * JSON tree, reads count and a typed list, then replaces or appends rows and moves pageNo on.
 * pageNo, total and beans are shared between the listeners and the reply callbacks.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.base.BaseFragment;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.contract.StudyListConstract;
import com.lordenor.teachexpert.ui.my.presenter.StudyListPresenter;
import com.lordenor.teachexpert.utils.ListEmptyHelper;
import com.lordenor.teachexpert.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A browse-records tab like PressListFragment: the visited items of one type ({count, data} read
 * as T), page by page in a list; a row opens the item's detail.
 */
public abstract class BrowseListFragment<T> extends BaseFragment<StudyListPresenter> implements StudyListConstract.StudyListIView {
    private SmartRefreshLayout browseSrl;
    /**
     * Handed to adapter() once and afterwards only cleared and refilled, so the adapter and the
     * click handler index the same rows.
     */
    private final List<T> beans = new ArrayList<>();
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * The count from the latest reply; it is 0 before any reply, so a load-more before then just
     * finishes without a request.
     */
    private int total;
    private int pageNo = 1;
    private int pageSize = 10;

    /** The browse-record type, the path of /record/page/{type}. */
    protected abstract int type();

    /**
     * The row class Gson builds; T is erased at runtime, so the list type is made from this Class.
     */
    protected abstract Class<T> itemClass();

    /** The list's adapter over the page's items: the one the item's own list uses. */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> adapter(List<T> beans);

    /** The detail screen of a row, or null when it has none. */
    protected abstract Intent detail(T item);

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void initView(View view) {
        browseSrl = view.findViewById(R.id.list_srl);
        RecyclerView browseRv = view.findViewById(R.id.list_rv);
        browseRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called once per initView, over the beans list that replies fill.
        adapter = adapter(beans);
        browseRv.setAdapter(adapter);
        browseSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isNetworkAvailable()) {
                    // A refresh always asks for page 1; the reply then clears the old rows.
                    pageNo = 1;
                    Presenter.browseRecords(type(), pageNo, pageSize);
                } else {
                    browseSrl.finishRefresh();
                }
            }
        });
        browseSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With 20 rows held and total 20, load-more finishes without a request; with no
                // network it also just finishes, so the footer can be pulled again.
                if (beans.size() >= total || !isNetworkAvailable()) {
                    browseSrl.finishLoadMore();
                } else {
                    Presenter.browseRecords(type(), pageNo, pageSize);
                }
            }
        });
        adapter.setOnItemClickListener((a, v, position) -> {
            // detail() may return null, and then the tap does nothing; the live tab returns null
            // for every row.
            Intent intent = detail(beans.get(position));
            if (intent != null) {
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        browseSrl.autoRefresh();
    }

    @Override
    public void browseRecordsSuccess(ObjectBaseResult result) {
        // Both finish calls run first, so the indicator stops whatever code comes back.
        browseSrl.finishLoadMore();
        browseSrl.finishRefresh();
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                if (result.getData() != null) {
                    Gson gson = new Gson();
                    // getData() is an untyped object, so it is turned back into a JSON tree to
                    // read count and data by name; both fields must be present.
                    JsonObject page = gson.toJsonTree(result.getData()).getAsJsonObject();
                    total = page.get("count").getAsInt();
                    // TypeToken.getParameterized builds List of itemClass() at runtime, for
                    // example a List of ArticleBean on the article tab.
                    List<T> data = gson.fromJson(page.get("data"), TypeToken.getParameterized(List.class, itemClass()).getType());
                    // pageNo still equals the page just requested, so 1 means a refresh reply and
                    // the old rows are dropped.
                    if (pageNo == 1) {
                        beans.clear();
                    }
                    beans.addAll(data);
                    adapter.notifyDataSetChanged();
                    // An empty list after merging gets the empty view; otherwise pageNo advances
                    // by one for the next load-more.
                    if (beans.isEmpty()) {
                        adapter.setEmptyView(ListEmptyHelper.getUtilsTools().getEmptyView(getContext(), R.mipmap.no_press, getString(R.string.browse_empty)));
                    } else {
                        pageNo++;
                    }
                }
                break;
            // Clears the saved token, starts LoginActivity above HomeActivity and finishes the
            // host activity, not only this fragment.
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(result.getMessage());
                SPUtils.getSPUtils().setToken("");
                Intent home = new Intent(getContext(), HomeActivity.class);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivities(new Intent[]{home, new Intent(getContext(), LoginActivity.class)});
                getActivity().finish();
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void browseRecordsError(String err) {
        // Errors leave rows, total and pageNo unchanged, so the next pull asks for the same page
        // again.
        LogX.e(TAG, err);
        browseSrl.finishLoadMore();
        browseSrl.finishRefresh();
    }
}
