/*
 * Shows one publication: its cover, name and profile from the server above a web page for its
 * link. initData takes the id and an optional link from the intent and shows that link at once. If
 * the network is up, it asks the presenter for the publication and to save a visit record. The
 * four success and error callbacks carry the answers back. A successful detail fills the header
 * and gives its link only when none is shown yet, and an auth exception from either call goes
 * through relogin. link is the shared state that lets loadLink load a page at most once.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Http.ObjectBaseResult;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerPressDetailComponent;
import com.lordenor.teachexpert.di.modules.PressDetailModule;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.contract.PressDetailContract;
import com.lordenor.teachexpert.ui.home.entity.PublicationBean;
import com.lordenor.teachexpert.ui.home.entity.PublicationEntity;
import com.lordenor.teachexpert.ui.home.presenter.PressDetailPresenter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.utils.MyWebView;
import com.lordenor.teachexpert.utils.SPUtils;

/**
 * 出版物详情: the publication of the "id" extra (cover, name, profile) above its "link" page, and
 * a browse record (type 3) of the visit.
 */
public class PressDetailActivity extends BaseActivity<PressDetailPresenter> implements PressDetailContract.PressDetailIView {
    private ImageView cover;
    private TextView name;
    private TextView profile;
    private MyWebView webView;
    /**
     * 0 when the intent carries no "id" extra.
     */
    private int id;
    private String link;

    @Override
    public int layoutId() {
        return R.layout.activity_press_detail;
    }

    @Override
    public void setUpDagger() {
        DaggerPressDetailComponent.builder().pressDetailModule(new PressDetailModule(this)).build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.press_detail_title);
        cover = findViewById(R.id.press_cover);
        name = findViewById(R.id.press_name);
        profile = findViewById(R.id.press_profile);
        webView = findViewById(R.id.press_webview);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Links tapped inside the page: http and https ones load in this same WebView. Returning
        // true for every URL keeps any other scheme from being handed elsewhere.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getIntExtra("id", 0);
        // The list's link shows at once; the detail's link is used when none was passed.
        loadLink(getIntent().getStringExtra("link"));
        // Both requests need the network; without it only the link that was passed, if any, is
        // shown, and the header stays empty.
        if (isNetworkAvailable()) {
            Presenter.getPublicationById(id);
            Presenter.saveVisitLog(id, 3);
        }
    }

    /**
     * Example: the list passes link A, so A loads and link becomes A; when the detail later
     * returns B, the first check fails and A stays. With no link passed, link is still empty and B
     * loads.
     */
    private void loadLink(String url) {
        if (TextUtils.isEmpty(link) && !TextUtils.isEmpty(url)) {
            link = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void getPublicationByIdSuccess(PublicationEntity entity) {
        switch (entity.getCode()) {
            case WebCode.SUCCESS:
                // A null data with a success code leaves the header as it is.
                PublicationBean bean = entity.data;
                if (bean != null) {
                    name.setText(bean.getName());
                    profile.setText(bean.getProfile());
                    // The press_cover drawable shows until the cover image arrives.
                    Glide.with(this).load(bean.getCover()).placeholder(R.drawable.press_cover).into(cover);
                    loadLink(bean.getLink());
                }
                break;
            // Either request can report an expired login; both go through relogin.
            case WebCode.AUTH_EXCEPTION:
                relogin(entity.getMessage());
                break;
            default:
                ToastUtils.showShort(entity.getMessage());
                break;
        }
    }

    @Override
    public void getPublicationByIdError(String error) {
        LogX.e(TAG, error);
    }

    /**
     * Success needs no feedback; only auth and other failure codes reach the user.
     */
    @Override
    public void saveVisitLogSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case WebCode.SUCCESS:
                break;
            case WebCode.AUTH_EXCEPTION:
                relogin(result.getMessage());
                break;
            default:
                ToastUtils.showShort(result.getMessage());
                break;
        }
    }

    @Override
    public void saveVisitLogError(String error) {
        LogX.e(TAG, error);
    }

    /** Token expired: home with login on top, as on every screen. */
    private void relogin(String message) {
        // Both callbacks can report an auth exception; once the first has begun finishing this
        // activity, the second returns here so login is not started twice.
        if (isFinishing()) {
            return;
        }
        ToastUtils.showShort(message);
        // The stored token is emptied before login opens.
        SPUtils.getSPUtils().setToken("");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // LoginActivity is stacked over HomeActivity; FLAG_ACTIVITY_CLEAR_TOP on the home intent
        // removes activities above an existing HomeActivity, so leaving login lands on home.
        startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the field is cleared so the destroyed view is not used
        // again.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
    }
}
