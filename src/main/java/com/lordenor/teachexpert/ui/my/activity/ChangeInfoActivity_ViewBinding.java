/*
 * Binds ChangeInfoActivity's views and clicks to its layout through ButterKnife. The constructor
 * looks up each annotated view under source, fills the seven fields, and gives the six clickable
 * views a debouncing listener that forwards to target.onClick. unbind reverses this: it nulls the
 * fields and clears those listeners, and it can run only once.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A null target means the bindings have already been released.
   */
  private ChangeInfoActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View iconClickView;

  private View iconRightClickView;

  private View phoneNumberClickView;

  private View passwordClickView;

  private View saveClickView;

  private View backClickView;

  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // The one-argument form binds against the window's decor view, so each id is looked up
    // anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or has another type, so a layout missing
    // any of these views fails at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'name'", TextView.class);
    target.expertTitle = Utils.findRequiredViewAsType(source, R.id.expert_title, "field 'expertTitle'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.communityTv = Utils.findRequiredViewAsType(source, R.id.community, "field 'communityTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    // icon_iv is both a field and a click source, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.icon_iv, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon_iv, "field 'icon'", ImageView.class);
    iconClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // school and community get no listener here. The activity sets their listeners itself in
    // initListener.
    view = Utils.findRequiredView(source, R.id.icon_right_iv, "method 'onClick'");
    iconRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_number_ll, "method 'onClick'");
    phoneNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_iv, "method 'onClick'");
    passwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeInfoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.expertTitle = null;
    target.school = null;
    target.communityTv = null;
    target.phoneNumber = null;
    target.icon = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    iconRightClickView.setOnClickListener(null);
    iconRightClickView = null;
    phoneNumberClickView.setOnClickListener(null);
    phoneNumberClickView = null;
    passwordClickView.setOnClickListener(null);
    passwordClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
