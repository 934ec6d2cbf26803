/*
 * Base for screens that pair a layout with an injected presenter. onCreate runs a fixed sequence
 * of subclass hooks, and the class owns three full-window popups: a loading view, a no-network
 * view and a not-found error view. Subclasses call showDialog and hideDialog around requests and
 * isNetworkAvailable before them. The no-network popup's refresh button reruns initData, while
 * onNotFound shows the error popup, whose back button finishes the screen. onDestroy tears down
 * the presenter, the view bindings and all popups.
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
import com.lordenor.lib_core.Base.IActivity;
import com.lordenor.lib_core.Base.MyBaseActivity;
import com.lordenor.lib_core.Mvp.Presenter.IPresenter;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.UtilsTools;

import javax.inject.Inject;

/**
 * Activity基类: the activity twin of BaseFragment.
 */
public abstract class BaseActivity<P extends IPresenter> extends MyBaseActivity implements IActivity, IView {
    /**
     * Holds the runtime class name, so logs from a subclass such as CourseDetailActivity carry the
     * concrete class's full name.
     */
    protected String TAG = this.getClass().getName();
    /**
     * Kept so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    private Unbinder unbind;
    /**
     * Filled when a subclass's setUpDagger runs its component's injection. It is null before that
     * and again after onDestroy.
     */
    @Inject
    protected P Presenter;
    // Set by a screen while its first load runs.
    protected boolean loadData;
    private PopupWindow popLoadingView;
    private TextView popLoadingTv;
    private PopupWindow netErrWin;
    private PopupWindow noNetWin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView, the Presenter is injected before initData, and the
        // listeners are set before initData starts the first load.
        setContentView(layoutId());
        unbind = ButterKnife.bind(this);
        setUpDagger();
        initView();
        initLoadingView();
        initNoNetWin();
        initNetErr();
        initListener();
        initData();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showLoadingView("");
    }

    @Override
    public void hideDialog() {
        hideLoadingView();
    }

    protected void initLoadingView() {
        // Makes the method idempotent: a repeated call does not build a second popup over the
        // first.
        if (popLoadingView != null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.loading_text_layout, null, false);
        // Full-window with a transparent background. It is made non-focusable right after, so key
        // events such as back still reach the activity while it shows.
        popLoadingView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popLoadingView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popLoadingView.setFocusable(false);
        popLoadingView.setTouchable(true);
        popLoadingTv = view.findViewById(R.id.loading_text);
    }

    /**
     * Public so a screen can show a message under the spinner, which showDialog never does.
     */
    public void showLoadingView(String message) {
        try {
            // Returns when there is no popup yet or one is already up, so repeated showDialog
            // calls neither stack windows nor change the text mid-display.
            if (popLoadingView == null || popLoadingView.isShowing()) {
                return;
            }
            // showDialog passes an empty string, which hides the text line and leaves only the
            // loading layout.
            if (TextUtils.isEmpty(message)) {
                popLoadingTv.setVisibility(View.GONE);
            } else {
                popLoadingTv.setVisibility(View.VISIBLE);
                popLoadingTv.setText(message);
            }
            popLoadingView.showAtLocation(contentChild(), Gravity.CENTER, 5, 150);
        } catch (Exception e) {
            // Before the window is attached there is no token for the popup.
            LogX.e("showLoadingView", e.toString());
        }
    }

    public void hideLoadingView() {
        if (null != popLoadingView && popLoadingView.isShowing()) {
            popLoadingView.dismiss();
        }
    }

    /**
     * This has a side effect: with no connection the no-network popup is shown before false is
     * returned.
     */
    public boolean isNetworkAvailable() {
        if (!UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            showPopup(noNetWin);
            return false;
        }
        return true;
    }

    /**
     * Built in onCreate before initData runs, so isNetworkAvailable can show it from the very
     * first load on.
     */
    private void initNoNetWin() {
        View view = LayoutInflater.from(this).inflate(R.layout.no_net, null, false);
        noNetWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        noNetWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noNetWin.setFocusable(false);
        noNetWin.setTouchable(true);
        LinearLayout freshLl = view.findViewById(R.id.fresh_ll);
        freshLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks before retrying. On success the popup closes and initData runs again,
                // so every subclass's initData must be safe to repeat. If still offline,
                // isNetworkAvailable tries to show the same popup, which is already up and so is
                // left alone.
                if (isNetworkAvailable()) {
                    noNetWin.dismiss();
                    initData();
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
        });
    }

    private void initNetErr() {
        View view = LayoutInflater.from(this).inflate(R.layout.net_err, null, false);
        netErrWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        netErrWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        netErrWin.setFocusable(false);
        netErrWin.setTouchable(true);
        LinearLayout backLl = view.findViewById(R.id.back_ll);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The not-found popup offers no retry; its button closes the whole screen.
                finish();
            }
        });
    }

    private void showPopup(PopupWindow window) {
        try {
            // A window that is already showing is left as it is, so isNetworkAvailable can be
            // called repeatedly.
            if (!window.isShowing()) {
                window.showAtLocation(contentChild(), Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            LogX.e("showPopup", e.toString());
        }
    }

    private View contentChild() {
        // Returns the first child of the content frame, which is the root inflated from
        // layoutId(). It serves as the anchor whose window the popups attach to.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onNotFound() {
        // Closes the loading popup first, so the spinner does not stay up once the error appears.
        hideDialog();
        showPopup(netErrWin);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the reference is dropped, so the activity no longer
        // holds it afterwards.
        if (Presenter != null) Presenter.destroy();
        Presenter = null;
        if (unbind != null) unbind.unbind();
        // All three popups are dismissed before super.onDestroy, so none outlives the window it is
        // anchored to.
        hideDialog();
        if (netErrWin != null) netErrWin.dismiss();
        if (noNetWin != null) noNetWin.dismiss();
        super.onDestroy();
    }
}
