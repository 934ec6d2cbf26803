/*
 * Looks up each annotated view by id under a root view and stores it in the activity's field, and
 * routes back-button clicks to the activity's onClick. unbind undoes all of this.
 */
package com.lordenor.teachexpert.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindDetailActivity_ViewBinding implements Unbinder {
  private FindDetailActivity target;

  private View backView;

  @UiThread
  public FindDetailActivity_ViewBinding(FindDetailActivity target) {
    // With no root given, the lookup runs under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDetailActivity_ViewBinding(final FindDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.findWebView = Utils.findRequiredViewAsType(source, R.id.find_webview, "field 'findWebView'", MyWebView.class);
    target.findTv = Utils.findRequiredViewAsType(source, R.id.find_tv, "field 'findTv'", TextView.class);
    target.findSl = Utils.findRequiredViewAsType(source, R.id.find_sl, "field 'findSl'", NestedScrollView.class);
    target.commentSrl = Utils.findRequiredViewAsType(source, R.id.comment_srl, "field 'commentSrl'", SmartRefreshLayout.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops clicks that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.findWebView = null;
    target.findTv = null;
    target.findSl = null;
    target.commentSrl = null;
    target.commentRv = null;

    // Removes the click listener so the back view no longer reaches the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
