/*
 * Full-screen page that shows an address passed in the intent, with a title chosen from an integer
 * type code. For two types the passed address is replaced by a protocol address from IPConfig,
 * picked by its release flag. For the special-service type the address is wrapped as an image in
 * inline HTML instead of being loaded directly. While isLoading is true, the loading overlay is
 * requested whenever the window gains focus. Page finish, a load error or a three-second timer
 * each clear the flag and hide the overlay.
 */
package com.lordenor.teachexpert.ui.defaultweb;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.lib_core.webhost.IPConfig;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.utils.MyWebView;

public class WebActivity extends BaseActivity {
    private RelativeLayout titleRL;
    private TextView title;
    private ImageView back;
    private MyWebView webView;
    private String url;
    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, the
     * main thread, so the timer runs on the same thread as the WebView callbacks that share
     * isLoading.
     */
    private Handler handler = new Handler();
    private boolean isLoading = false;
    public static final String WEB_TYPE = "web_type";
    public static final String URL = "URL";
    public static final int BANNER = 0;
    public static final int ABOUT_US = 1;
    public static final int CONTACT_US = 2;
    public static final int USER_AGREEMENT = 3;
    public static final int ACTIVITY = 4;
    public static final int SPECIAL_SERVICE = 5;
    public static final int NOTIFICATION = 6;
    /**
     * Stays BANNER when the intent has no type extra.
     */
    private int webType = BANNER;
    private Runnable runnable;
    @Override
    public int layoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        titleRL = findViewById(R.id.web_title);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        webView = findViewById(R.id.webView);
        initLoadingView();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Only http and https links are loaded, and they load in this same view. Any
                    // other scheme still returns true and is dropped, so no outside app is opened.
                    if(url.startsWith("http:")||url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                }catch (Exception e){
                    // A null url makes startsWith throw; returning false then leaves the
                    // navigation to the WebView's default handling.
                    return false;
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                isLoading = false;
                hideLoadingView();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                isLoading = false;
                hideLoadingView();
                LogX.e("InvoiceHtmlActivity", "error:" + error.toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogX.e("InvoiceHtmlActivity", "errorCode:" + errorCode + " description:" + description);
                isLoading = false;
                hideLoadingView();
            }
        });
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            // The extra may be missing and give null; that case is caught by the empty-url check
            // below.
            url = getIntent().getStringExtra(URL);
            webType = getIntent().getIntExtra(WEB_TYPE,BANNER);
        }
        switch (webType){
            case BANNER:
                title.setText("公告详情");
                break;
            case ABOUT_US:
                // ABOUT_US and USER_AGREEMENT both ignore the passed address and use the protocol
                // address.
                title.setText("协议");
                if(IPConfig.release){
                    url = IPConfig.PROTOCOL_RELEASE;
                }else{
                    url = IPConfig.PROTOCOL;
                }
                break;
            case CONTACT_US:
                title.setText("联系我们");
                break;
            case USER_AGREEMENT:
                title.setText("用户协议");
                if(IPConfig.release){
                    url = IPConfig.PROTOCOL_RELEASE;
                }else{
                    url = IPConfig.PROTOCOL;
                }
                break;
            case SPECIAL_SERVICE:
                title.setText("特色服务");
                break;
            case ACTIVITY:
                title.setText("活动详情");
                break;
                // NOTIFICATION and any unknown code hide the title bar but still load the passed
                // url.
                default:
                    titleRL.setVisibility(View.GONE);

        }
        if(TextUtils.isEmpty(url)){
            ToastUtils.showShort("地址错误");
        }else{
            isLoading = true;
            if(webType == SPECIAL_SERVICE){
                // the image address is escaped so it cannot break out of the src attribute
                String data="<p><img src=\""+TextUtils.htmlEncode(url)+"\" width=\"100%\"  /></p>";
                // The empty base URL gives the inline page no origin, and the image is stretched
                // to the full width.
                webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
            }else{
                webView.loadUrl(url);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    hideLoadingView();
                }
            };
            // Fallback in case no finish or error callback arrives: 3000 ms after loading starts,
            // the overlay is hidden even if the page is still loading.
            handler.postDelayed(runnable, 3000);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return, for example when the window first appears or after a dialog closes. If
        // the page is still loading at that point, the overlay is requested again.
        if(isLoading){
            if(hasFocus){
                showLoadingView("");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending timer is removed before the handler is set to null, so the runnable cannot
        // fire after the activity is destroyed.
        if(runnable!=null){
            handler.removeCallbacks(runnable);
        }
        handler = null;
        if(webView!=null){
            webView.onDestroy();
            webView=null;
        }
    }

    @Override
    public void setUpDagger() {

    }
}
