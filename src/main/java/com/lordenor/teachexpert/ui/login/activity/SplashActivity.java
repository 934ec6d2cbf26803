/*
 * Shows a three-image guide banner and, on a tap on any page, opens HomeActivity and closes
 * itself. initView builds the banner and its adapter, and initListener attaches the click handler.
 * The click handler reads the banner field, so initListener relies on initView having run first.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.content.Intent;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.login.adapter.SplashBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;

/**
 * The guide banner at the start; a tap on it opens HomeActivity.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Set in initView; initListener dereferences it, so it must be assigned first.
     */
    private Banner banner;

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty because this screen has no injected presenter.
     */
    @Override
    public void setUpDagger() {

    }

    @Override
    public void initView() {
        banner = findViewById(R.id.splash_banner);
        // Registers the banner with this activity's lifecycle.
        banner.addBannerLifecycleObserver(this);
        // The pages appear in list order: splash_1, splash_2, then splash_3.
        banner.setAdapter(new SplashBannerAdapter(this,
                Arrays.asList(R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Any page opens the home screen, whatever data or position is passed.
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                // finish() removes this screen, so Back from HomeActivity does not return to the
                // guide.
                finish();
            }
        });
    }
}
