/*
 * ButterKnife binding for ChangePasswordActivity. The constructor finds each view in source and
 * assigns the four bound fields. It routes clicks on password_cancel, confirm_password_cancel,
 * confirm_bt and back to target.onClick through debouncing listeners. The four clickable views are
 * kept in fields so unbind can detach their listeners. unbind nulls the target's fields and may
 * run only once.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The view7f08 fields hold the clicked views (password_cancel, confirm_password_cancel,
   * confirm_bt, back in that order), only so unbind can clear their listeners.
   */
  private View view7f080267;

  private View view7f080102;

  private View view7f080100;

  private View view7f080098;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The single-argument form searches the activity's whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.password_cancel, "field 'passwordCancel' and method 'onClick'");
    target.passwordCancel = Utils.castView(view, R.id.password_cancel, "field 'passwordCancel'", ImageView.class);
    view7f080267 = view;
    // DebouncingOnClickListener ignores a second click posted before the first is handled, so a
    // double tap on confirm sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_password_cancel, "field 'confirmPasswordCancel' and method 'onClick'");
    target.confirmPasswordCancel = Utils.castView(view, R.id.confirm_password_cancel, "field 'confirmPasswordCancel'", ImageView.class);
    view7f080102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    // confirm_bt and back are bound for clicks only and get no activity field.
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'onClick'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordCancel = null;
    target.passwordEt = null;
    target.confirmPasswordCancel = null;
    target.confirmPasswordEt = null;

    // Removing the listeners drops the views' references to the target activity.
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
    view7f080102.setOnClickListener(null);
    view7f080102 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
  }
}
