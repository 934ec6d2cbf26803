/*
 * Shows one carousel item handed over in the intent under ROTATION: its cover, title and rich-text
 * content, under a fixed bar title. initView sets up the RichText cache directory, initData
 * renders the content through RichTextUtils, and onDestroy clears RichText for this activity. The
 * presenter set up in setUpDagger is never called here.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerRotationDetailComponent;
import com.lordenor.teachexpert.di.modules.RotationDetailModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.contract.RotationDetailContract;
import com.lordenor.teachexpert.ui.home.entity.ActivityEntity;
import com.lordenor.teachexpert.ui.home.presenter.RotationDetailPresenter;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.zzhoujay.richtext.RichText;

/**
 * A carousel item: its cover, title and rich-text content, as HomeFragment passed it (extra
 * ROTATION). Nothing is loaded.
 */
public class RotationDetailActivity extends BaseActivity<RotationDetailPresenter> implements RotationDetailContract.RotationDetailIView {
    /**
     * The extra key a sender must use for the ActivityEntity.ActivityBean.
     */
    public static final String ROTATION = "rotation";

    @Override
    public int layoutId() {
        return R.layout.activity_rotation_detail;
    }

    @Override
    public void setUpDagger() {
        DaggerRotationDetailComponent.builder().rotationDetailModules(new RotationDetailModules(this))
                .build().Inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("活动详情");
        // Sets up RichText's cache directory for this context before content is rendered.
        RichText.initCacheDir(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // The extra must be an ActivityEntity.ActivityBean, or the cast throws; with no extra the
        // method returns and the views stay empty.
        ActivityEntity.ActivityBean rotation = (ActivityEntity.ActivityBean) getIntent().getSerializableExtra(ROTATION);
        if (rotation == null) {
            return;
        }
        ImageView cover = findViewById(R.id.rotation_cover);
        Glide.with(this).load(rotation.getCover()).centerCrop().placeholder(R.color.home_cover).into(cover);
        ((TextView) findViewById(R.id.rotation_title)).setText(rotation.getTitle());
        RichTextUtils.getRichTextUtils().setRichText(rotation.getContent(), this, findViewById(R.id.rotation_content));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText holds for this activity, pairing with initCacheDir.
        RichText.clear(this);
    }
}
