/*
 * Links each annotated view field of MyLiveDetailActivity to its view in the layout, and clears
 * those fields again. The constructor looks up each resource id under the source view with
 * Utils.findRequiredViewAsType, which throws if a view is missing or of another type. unbind sets
 * every field and the stored target to null.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.MyWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the target only so that unbind can clear its fields.
 */
public class MyLiveDetailActivity_ViewBinding implements Unbinder {
  private MyLiveDetailActivity target;

  /**
   * Uses the window's decor view as the root for all lookups, so the activity's layout must
   * already be set.
   */
  public MyLiveDetailActivity_ViewBinding(MyLiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The field name string in each call is used only in the exception message when a lookup fails.
   */
  public MyLiveDetailActivity_ViewBinding(MyLiveDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", TextView.class);
    target.liveExpertName = Utils.findRequiredViewAsType(source, R.id.live_expert_name, "field 'liveExpertName'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
    target.richTv = Utils.findRequiredViewAsType(source, R.id.rich_tv, "field 'richTv'", TextView.class);
    target.liveTab = Utils.findRequiredViewAsType(source, R.id.live_tab, "field 'liveTab'", TagFlowLayout.class);
    target.liveRv = Utils.findRequiredViewAsType(source, R.id.live_rv, "field 'liveRv'", RecyclerView.class);
    target.liveGrade = Utils.findRequiredViewAsType(source, R.id.live_grade, "field 'liveGrade'", TextView.class);
    target.liveCampus = Utils.findRequiredViewAsType(source, R.id.live_campus, "field 'liveCampus'", TextView.class);
    // liveIntroduction is bound here like the other views, but it is declared as MyWebView.
    target.liveIntroduction = Utils.findRequiredViewAsType(source, R.id.live_introduction, "field 'liveIntroduction'", MyWebView.class);
    target.seeDetail = Utils.findRequiredViewAsType(source, R.id.see_detail, "field 'seeDetail'", TextView.class);
    target.ellipsize = Utils.findRequiredViewAsType(source, R.id.ellipsize, "field 'ellipsize'", TextView.class);
    target.liveCoverIv = Utils.findRequiredViewAsType(source, R.id.live_cover_iv, "field 'liveCoverIv'", RoundedImageView.class);
    target.participationCodeTv = Utils.findRequiredViewAsType(source, R.id.participation_code_tv, "field 'participationCodeTv'", TextView.class);
    target.loginAddressTv = Utils.findRequiredViewAsType(source, R.id.login_address_tv, "field 'loginAddressTv'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLiveDetailActivity target = this.target;
    // A second unbind call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds views after unbinding.
    target.back = null;
    target.liveTitle = null;
    target.liveExpertName = null;
    target.liveTime = null;
    target.richTv = null;
    target.liveTab = null;
    target.liveRv = null;
    target.liveGrade = null;
    target.liveCampus = null;
    target.liveIntroduction = null;
    target.seeDetail = null;
    target.ellipsize = null;
    target.liveCoverIv = null;
    target.participationCodeTv = null;
    target.loginAddressTv = null;
    target.copy = null;
  }
}
