/*
 * Connects QAFragment to its inflated layout: it fills the title, bulletin and cover fields and
 * routes clicks on the cover and on three entry rows to QAFragment.onClick. Each clickable view is
 * kept in a field so unbind can detach its listener. unbind also clears the fragment's fields so
 * the views are released.
 */
package com.lordenor.teachexpert.ui.qa.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  private View qaCoverView;

  private View askLlView;

  private View myQuestionLlView;

  private View specialServiceLlView;

  public QAFragment_ViewBinding(final QAFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field or method in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bulletin = Utils.findRequiredViewAsType(source, R.id.qa_bulletin, "field 'bulletin'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.qa_cover, "field 'qaCover' and method 'onClick'");
    target.qaCover = Utils.castView(view, R.id.qa_cover, "field 'qaCover'", RoundedImageView.class);
    qaCoverView = view;
    // The debouncing listener filters rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows have no field in the fragment; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.ask_ll, "method 'onClick'");
    askLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_question_ll, "method 'onClick'");
    myQuestionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_service_ll, "method 'onClick'");
    specialServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bulletin = null;
    target.qaCover = null;

    qaCoverView.setOnClickListener(null);
    qaCoverView = null;
    askLlView.setOnClickListener(null);
    askLlView = null;
    myQuestionLlView.setOnClickListener(null);
    myQuestionLlView = null;
    specialServiceLlView.setOnClickListener(null);
    specialServiceLlView = null;
  }
}
