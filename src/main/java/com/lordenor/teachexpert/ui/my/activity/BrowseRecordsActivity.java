/*
 * Shows the browse-history screen: four tab labels sit above a ViewPager filled by
 * BrowsePageAdapter. The marked label follows the page whichever way the page changes. A tap on a
 * label moves the pager, and the pager's page-change callback then marks the label, so both routes
 * end in select.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.my.adapter.BrowsePageAdapter;

/**
 * 浏览记录: BrowsePageAdapter's four tabs in a pager, with a tab row above it.
 */
public class BrowseRecordsActivity extends BaseActivity implements View.OnClickListener {
    private TextView[] tabs;
    private ViewPager pager;

    @Override
    public int layoutId() {
        return R.layout.activity_browse_records;
    }

    @Override
    public void setUpDagger() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.browse_title);
        // The label order is live, video, press, find; index i must match pager page i, since
        // clicks and select both map by index.
        tabs = new TextView[]{findViewById(R.id.browse_tab_live), findViewById(R.id.browse_tab_video),
                findViewById(R.id.browse_tab_press), findViewById(R.id.browse_tab_find)};
        pager = findViewById(R.id.browse_vp);
        pager.setAdapter(new BrowsePageAdapter(getSupportFragmentManager()));
        // Marks the first label by hand, because no page-change callback is registered yet and the
        // pager starts on page 0.
        select(0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(this);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                pager.setCurrentItem(i);
            }
        }
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
