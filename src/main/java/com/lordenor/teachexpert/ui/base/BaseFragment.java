/*
 * Generic fragment base that runs the creation steps in a fixed order, holds a Dagger-injected
 * presenter, and gives subclasses three full-screen popups: a loading overlay, a no-network screen
 * and an error screen. Each popup is built once in onCreateView and then shown or hidden through
 * the public show and hide methods. A show method returns without doing anything if its popup was
 * never built. The no-network screen's refresh button reruns initData, so initData must cope with
 * being called more than once. onDestroy releases the presenter, unbinds the views and dismisses
 * any popup still on screen.
 */
package com.lordenor.teachexpert.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Base.IFragment;
import com.lordenor.lib_core.Base.MyBaseFragment;
import com.lordenor.lib_core.Mvp.Presenter.IPresenter;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.UtilsTools;

import javax.inject.Inject;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends IPresenter> extends MyBaseFragment implements IFragment, IView {
    /**
     * Uses the runtime class, so each subclass logs under its own fully qualified name.
     */
    protected String TAG = this.getClass().getName();
    private Unbinder unbind;
    /**
     * Set by Dagger inside setUpDagger, so it is null before that call, and it is set to null
     * again in onDestroy.
     */
    @Inject
    protected P Presenter;
    private PopupWindow popLoadingView;
    private PopupWindow netErrWin;
    private LinearLayout netErrBack;
    private PopupWindow noNetWin;
    private LinearLayout noNetFreshLl;
    private TextView popLoadingTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. Views are bound before initView uses them, and setUpDagger runs before
        // initData so the injected Presenter is set when data loading starts. The loading popup
        // is built before initData, whose first requests show it.
        View view = createView(inflater,container);
        unbind = ButterKnife.bind(this,view);
        setUpDagger();
        initView(view);
        initLoadingView();
        initData();

        // These two popups are built after initData. If initData calls isNetworkAvailable or
        // onNotFound synchronously, the windows are still null and nothing is shown.
        initNoNetWin();
        initNetErr();
        return view;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        // An empty message hides the text label, so the overlay appears without text.
        showLoadingView("");
    }

    @Override
    public void hideDialog() {
        hideLoadingView();
    }

    private void initLoadingView() {
        try {
            if (popLoadingView == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_text_layout, null, false);
                // Match-parent size with touch enabled makes the overlay cover the screen and take
                // touches. Focus is switched back off just below, so the popup does not take key
                // focus.
                popLoadingView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popLoadingView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popLoadingView.setFocusable(false);
                popLoadingView.setTouchable(true);
                popLoadingTv = view.findViewById(R.id.loading_text);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void showLoadingView(String message) {
        try {
            // If building the popup threw an exception, these fields stay null and the call
            // becomes a no-op.
            if (popLoadingView == null || popLoadingTv == null) {
                return;
            }
            // If the overlay is already showing, the call changes nothing, so a new message is
            // ignored until hideLoadingView runs.
            if (!popLoadingView.isShowing()) {
                if (TextUtils.isEmpty(message)) {
                    popLoadingTv.setVisibility(View.GONE);
                }else {
                    popLoadingTv.setVisibility(View.VISIBLE);
                    popLoadingTv.setText(message);
                }

                // The popup is anchored to the first child of the activity's content root and
                // offset from the centre by 5 px horizontally and 150 px vertically. If the
                // fragment is detached, getActivity() returns null, and the resulting exception is
                // caught below.
                popLoadingView.showAtLocation(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 5, 150);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void hideLoadingView() {
        if (null != popLoadingView && popLoadingView.isShowing()) {
            popLoadingView.dismiss();
        }
    }

    public boolean isLoadingViewShowing() {
        return popLoadingView != null && popLoadingView.isShowing();
    }

    /**
     * Besides returning false when offline, this shows the no-network popup, so callers can use it
     * as a gate before making requests.
     */
    public boolean isNetworkAvailable() {
        if (!UtilsTools.getUtilsTools().isNetworkAvailable(getContext())) {
            showNetView();
            return false;
        }
        return true;
    }


    private void initNoNetWin(){
        try {
            if (noNetWin == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.no_net, null, false);
                noNetWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                noNetWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetWin.setFocusable(false);
                noNetWin.setTouchable(true);
                noNetFreshLl = view.findViewById(R.id.fresh_ll);
                noNetFreshLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When still offline, the isNetworkAvailable call shows the popup again,
                        // which does nothing because it is already up, and then the toast appears.
                        // When online, the popup is hidden and the data is loaded again.
                        if(isNetworkAvailable()){
                            hideNetView();
                            initData();
                        }else{
                            ToastUtils.showShort("请打开无线网络或4G");
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }
    public void showNetView() {
        try {
            if (noNetWin == null) {
                return;
            }
            if (!noNetWin.isShowing()) {
                noNetWin.showAtLocation(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showNetView", e.toString());
        }
    }

    public void hideNetView() {
        if (null != noNetWin && noNetWin.isShowing()) {
            noNetWin.dismiss();
        }
    }

    private void initNetErr(){
        try {
            if (netErrWin == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.net_err, null, false);
                netErrWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                netErrWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                netErrWin.setFocusable(false);
                netErrWin.setTouchable(true);
                netErrBack = view.findViewById(R.id.back_ll);
                netErrBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the whole host activity, not only this fragment.
                        getActivity().finish();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void showNetErrWin() {
        try {
            if (netErrWin == null) {
                return;
            }
            if (!netErrWin.isShowing()) {
                netErrWin.showAtLocation(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogX.e("showNetView", e.toString());
        }
    }

    public void hideNetErrWin() {
        if (null != netErrWin && netErrWin.isShowing()) {
            netErrWin.dismiss();
        }
    }
    @Override
    public void onNotFound() {
        // Not-found results use the same error window as other failures.
        showNetErrWin();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the views are unbound. Dismissing the popups here stops
        // them from staying on screen after the fragment is gone.
        if (Presenter != null) Presenter.destroy();
        Presenter=null;
        if (unbind != null) unbind.unbind();
        hideDialog();
        hideNetErrWin();
        hideNetView();
        super.onDestroy();
    }
}
