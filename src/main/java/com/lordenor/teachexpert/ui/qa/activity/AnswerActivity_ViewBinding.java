/*
 * Connects AnswerActivity's view fields to the views of its layout and disconnects them again. The
 * constructor looks up each of the ten ids under a root view and stores the cast view in the
 * matching field. unbind clears those fields and may run only once per binding.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so a mismatched layout fails as soon as binding runs.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.expertIcon = Utils.findRequiredViewAsType(source, R.id.expert_icon, "field 'expertIcon'", ImageView.class);
    target.expertName = Utils.findRequiredViewAsType(source, R.id.expert_name, "field 'expertName'", TextView.class);
    target.askTime = Utils.findRequiredViewAsType(source, R.id.ask_time, "field 'askTime'", TextView.class);
    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answerTitle'", TextView.class);
    target.answerDetail = Utils.findRequiredViewAsType(source, R.id.answer_detail, "field 'answerDetail'", TextView.class);
    target.expertDetail = Utils.findRequiredViewAsType(source, R.id.expert_detail, "field 'expertDetail'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_pic_rv, "field 'answerRv'", RecyclerView.class);
    target.askRv = Utils.findRequiredViewAsType(source, R.id.ask_pic_rv, "field 'askRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    // target doubles as a flag: it is nulled first, so a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.expertIcon = null;
    target.expertName = null;
    target.askTime = null;
    target.answerTitle = null;
    target.answerDetail = null;
    target.expertDetail = null;
    target.answerRv = null;
    target.askRv = null;
  }
}
