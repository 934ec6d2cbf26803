/*
 * Shows one live session's details, fetched by the id passed in the "liveId" intent extra.
 * initData asks the injected presenter for the detail when the network is available, and the
 * presenter answers through liveDetailSuccess or liveDetailError. On a success code the bean is
 * stored in liveDetail, and updateView fills the title, time, optional grade, campus and tag rows,
 * the cover, the join code, the login URL, and a profile clipped to three lines. Clicks on
 * see_detail and ellipsize switch the profile between full height and three line heights, and copy
 * puts the join code on the clipboard. An auth-error code clears the saved token and reopens the
 * home screen with the login screen on top.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lordenor.lib_core.Http.WebCode;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.di.component.DaggerMyLiveDetailComponent;
import com.lordenor.teachexpert.di.modules.MyLiveDetailModules;
import com.lordenor.teachexpert.ui.base.BaseActivity;
import com.lordenor.teachexpert.ui.home.activity.HomeActivity;
import com.lordenor.teachexpert.ui.home.adapter.ArticleTagAdapter;
import com.lordenor.teachexpert.ui.login.activity.LoginActivity;
import com.lordenor.teachexpert.ui.my.contract.MyLiveDetailContract;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailBean;
import com.lordenor.teachexpert.ui.my.entity.MyLiveDetailEntity;
import com.lordenor.teachexpert.ui.my.presenter.MyLiveDetailPresenter;
import com.lordenor.teachexpert.utils.MyWebView;
import com.lordenor.teachexpert.utils.RichTextUtils;
import com.lordenor.teachexpert.utils.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view side of MyLiveDetailContract, and handles its own clicks for back, expand,
 * collapse and copy.
 */
public class MyLiveDetailActivity extends BaseActivity<MyLiveDetailPresenter> implements MyLiveDetailContract.MyLiveDetailIView, View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.live_title)
    TextView liveTitle;
    @BindView(R.id.live_expert_name)
    TextView liveExpertName;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.rich_tv)
    TextView richTv;
    @BindView(R.id.live_tab)
    TagFlowLayout liveTab;
    @BindView(R.id.live_rv)
    RecyclerView liveRv;
    @BindView(R.id.live_grade)
    TextView liveGrade;
    @BindView(R.id.live_campus)
    TextView liveCampus;
    @BindView(R.id.live_introduction)
    MyWebView liveIntroduction;
    @BindView(R.id.see_detail)
    TextView seeDetail;
    @BindView(R.id.ellipsize)
    TextView ellipsize;
    @BindView(R.id.live_cover_iv)
    RoundedImageView liveCoverIv;
    @BindView(R.id.participation_code_tv)
    TextView participationCodeTv;
    @BindView(R.id.login_address_tv)
    TextView loginAddressTv;
    @BindView(R.id.copy)
    TextView copy;

    /**
     * Adapter for the tag row; it is built over the tags list, so that list must be changed in
     * place and never replaced.
     */
    private ArticleTagAdapter tagAdapter;
    /**
     * Shared with tagAdapter; updateView clears and refills it, then notifies the adapter.
     */
    private List<String> tags;

    /**
     * Stays null until a success response carries data; updateView and the copy click both check
     * for null before reading it.
     */
    private MyLiveDetailBean liveDetail;

    /**
     * Read from the intent in initData, and falls back to 0 when the extra is absent.
     */
    private int liveId;
    @Override
    public int layoutId() {
        return R.layout.activity_my_live_detail;
    }

    @Override
    public void initView() {
        // Sets up the RichText cache for this context; onDestroy releases it with
        // RichText.clear(this).
        RichText.initCacheDir(this);
        tags = new ArrayList<>();
        // Tags are laid out left to right and wrap onto new lines when a row is full, instead of
        // scrolling.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        liveRv.setLayoutManager(layoutManager);
        tagAdapter = new ArticleTagAdapter(tags);
        liveRv.setAdapter(tagAdapter);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        seeDetail.setOnClickListener(this);
        copy.setOnClickListener(this);
        ellipsize.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a "liveId" extra the request is sent with 0.
        liveId = getIntent().getIntExtra("liveId",0);
        // The loadData flag comes from BaseActivity; both liveDetailSuccess and liveDetailError
        // reset it to false.
        loadData = true;
        // When offline no request is sent, and the views keep their layout defaults.
        if(isNetworkAvailable()){
            Presenter.liveDetail(liveId);
        }
    }

    /**
     * Copies liveDetail into the views, and does nothing while it is null. Rows for grade, campus
     * and tags are hidden when their text is null or empty, since TextUtils.isEmpty treats null as
     * empty.
     */
    private void updateView() {
        if(liveDetail!=null){
            liveTitle.setText(liveDetail.getName());
            liveExpertName.setText(liveDetail.getProfessor());
            liveTime.setText(liveDetail.getStartTime()+" - "+liveDetail.getEndTime());
            if(!TextUtils.isEmpty(liveDetail.getGradeNames())){
                liveGrade.setVisibility(View.VISIBLE);
                liveGrade.setText(liveDetail.getGradeNames());
            }else {
                liveGrade.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(liveDetail.getSchoolNames())){
                liveCampus.setVisibility(View.VISIBLE);
                liveCampus.setText(liveDetail.getSchoolNames());
            }else {
                liveCampus.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(liveDetail.getTagNames())){
                liveRv.setVisibility(View.VISIBLE);
                // Tags arrive as one comma-separated string, for example "math,exam," gives
                // ["math","exam"], because String.split drops trailing empty parts but keeps empty
                // parts in the middle.
                String[] split = liveDetail.getTagNames().split(",");
                if(split!=null){
                    tags.clear();
                    tags.addAll(Arrays.asList(split));
                    tagAdapter.notifyDataSetChanged();
                }
            }else {
                liveRv.setVisibility(View.GONE);
            }
            // The placeholder image is shown until the cover loads, and centerCrop fills the
            // rounded view.
            Glide.with(this)
                    .load(liveDetail.getCover())
                    .centerCrop()
                    .placeholder(R.mipmap.cover_demo)
                    .into(liveCoverIv);

            participationCodeTv.setText(liveDetail.getJoinCode());
            loginAddressTv.setText(liveDetail.getLoginUrl());

            // 解析简介：简介默认最多显示3行，高度不够的显示查看更多
            if (!TextUtils.isEmpty(liveDetail.getProfile())) {
                // The clipped height is three times the single line height from measureText; for
                // example, 40 px per line gives 120 px.
                int richTvMinHeight = RichTextUtils.getRichTextUtils().measureText(richTv.getPaint()) * 3;
                // The returned flag decides below whether the profile box is clipped to three
                // lines with a see-detail link, or sized to its content.
                boolean showElli = RichTextUtils.getRichTextUtils().ellipsize(richTv, 3, liveDetail.getProfile());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) richTv.getLayoutParams();
                if (showElli) {
                    layoutParams.height = richTvMinHeight;
                    seeDetail.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    seeDetail.setVisibility(View.GONE);
                }
                // The changed height takes effect only after the params are set back on the view.
                richTv.setLayoutParams(layoutParams);
                // The profile content is set after the height, so the view is already clipped when
                // it renders.
                RichTextUtils.getRichTextUtils().setRichText(liveDetail.getProfile(), this, richTv);
            }
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the Dagger component with a module that wraps this view, and injects the
        // Presenter that initData uses.
        DaggerMyLiveDetailComponent.builder()
                .myLiveDetailModules(new MyLiveDetailModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // Expands the profile to its full content height and swaps see_detail for the
            // ellipsize control.
            case R.id.see_detail:
                seeDetail.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) richTv.getLayoutParams();
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                richTv.setLayoutParams(params);
                ellipsize.setVisibility(View.VISIBLE);
                break;
            // Collapses the profile back to three line heights, measured again from the current
            // paint, and swaps the controls back.
            case R.id.ellipsize:
                ellipsize.setVisibility(View.GONE);
                int lineHeight = RichTextUtils.getRichTextUtils().measureText(richTv.getPaint());
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) richTv.getLayoutParams();
                params1.height = lineHeight *3;
                richTv.setLayoutParams(params1);
                seeDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.copy:
                // Nothing is copied and no toast is shown when there is no detail or the join code
                // is empty.
                if(liveDetail!=null&&!TextUtils.isEmpty(liveDetail.getJoinCode())){
                    copyTextToClipboard(liveDetail.getJoinCode());
                    ToastUtils.showShort("复制成功");
                }
                break;
        }
    }

    @Override
    public void liveDetailSuccess(MyLiveDetailEntity entity) {
        // Reset first, so the flag is cleared whatever code the server returns.
        loadData = false;
        switch (entity.getCode()){
            case WebCode.SUCCESS:
                if (entity.data != null) {
                    // The field must be set before updateView, which reads only the field.
                    liveDetail = entity.data;
                    updateView();
                }
                break;
            case WebCode.AUTH_EXCEPTION:
                ToastUtils.showShort(entity.getMessage());
                //登录信息过期
                SPUtils. getSPUtils().setToken("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // HomeActivity, with CLEAR_TOP, clears the screens above an existing home
                // instance, and LoginActivity is started on top of it. This screen then finishes.
                startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
                finish();
                break;
            default:
                // Any other code only shows the server message, and the views stay as they were.
                ToastUtils.showShort( entity.getMessage());
        }
    }

    @Override
    public void liveDetailError(String err) {
        loadData = false;
        LogX.e(TAG,err);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
        if(liveIntroduction!=null){
            liveIntroduction.onDestroy();
            liveIntroduction =null;
        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "join_code" that holds the given
     * text.
     */
    public void copyTextToClipboard(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("join_code", text);//label设置成join_code
        clipboardManager.setPrimaryClip(clipData);
    }
}
