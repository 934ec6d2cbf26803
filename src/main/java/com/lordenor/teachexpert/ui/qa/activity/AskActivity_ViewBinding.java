/*
 * Binds AskActivity's view fields to its layout and routes clicks on two views to the activity's
 * onClick. Lookups run under a root view, as in the other bindings. The two clickable views are
 * also kept in this object's own fields, so unbind can remove their listeners after clearing the
 * activity's fields. Calling unbind a second time throws.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own qMoreIv field is cleared
   * separately.
   */
  private View qMoreIvView;

  /**
   * submit_ll has no field on the activity, so this reference is the only handle for removing its
   * listener.
   */
  private View submitLlView;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.askTitle = Utils.findRequiredViewAsType(source, R.id.ask_title, "field 'askTitle'", TextView.class);
    target.askDetail = Utils.findRequiredViewAsType(source, R.id.ask_detail, "field 'askDetail'", TextView.class);
    target.askPicRv = Utils.findRequiredViewAsType(source, R.id.ask_pic_rv, "field 'askPicRv'", RecyclerView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_pic_rv, "field 'answerRv'", RecyclerView.class);
    target.answerSrl = Utils.findRequiredViewAsType(source, R.id.answer_srl, "field 'answerSrl'", SmartRefreshLayout.class);
    target.qaLabelRv = Utils.findRequiredViewAsType(source, R.id.qa_label_rv, "field 'qaLabelRv'", RecyclerView.class);
    target.qaTime = Utils.findRequiredViewAsType(source, R.id.qa_time, "field 'qaTime'", TextView.class);
    // The lookup is split into findRequiredView and castView because the same view serves both as
    // a field and as a click source.
    view = Utils.findRequiredView(source, R.id.q_more_iv, "field 'qMoreIv' and method 'onClick'");
    target.qMoreIv = Utils.castView(view, R.id.q_more_iv, "field 'qMoreIv'", ImageView.class);
    qMoreIvView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession. The
    // clicked view is passed on, so onClick can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportClose = Utils.findRequiredViewAsType(source, R.id.report_close, "field 'reportClose'", TextView.class);
    target.askTv = Utils.findRequiredViewAsType(source, R.id.ask_tv, "field 'askTv'", TextView.class);
    target.askQLl = Utils.findRequiredViewAsType(source, R.id.ask_q_ll, "field 'askQLl'", LinearLayout.class);
    // Only a click handler is attached here; the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.submit_ll, "method 'onClick'");
    submitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.askTitle = null;
    target.askDetail = null;
    target.askPicRv = null;
    target.answerRv = null;
    target.answerSrl = null;
    target.qaLabelRv = null;
    target.qaTime = null;
    target.qMoreIv = null;
    target.reportClose = null;
    target.askTv = null;
    target.askQLl = null;

    // These references are never null here, because the constructor sets both before unbind can
    // run.
    qMoreIvView.setOnClickListener(null);
    qMoreIvView = null;
    submitLlView.setOnClickListener(null);
    submitLlView = null;
  }
}
