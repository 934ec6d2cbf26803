/*
 * Looks up the title view, the refresh layout and the list view of a QuestionListActivity by id
 * and assigns them to its fields, then clears them on unbind.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    // With no source view given, the ids are searched in the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has the wrong view type; the quoted field name
    // goes into that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.q_a_srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.q_a_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionListActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srl = null;
    target.rv = null;
  }
}
