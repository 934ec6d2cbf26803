/*
 * Binds the views of ForgetPasswordActivity by id and wires click handling, then undoes both in
 * unbind. The constructors look up each view under the given root and assign it to the activity's
 * fields. Clickable views get a debouncing listener that forwards to the activity's onClick. Those
 * views are also kept in their own fields so unbind can detach their listeners after clearing the
 * activity's fields. A binding is meant to be unbound once; a second unbind throws.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.CountDownTextView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * These seven fields hold the clickable views, one per id in onClick's annotation, and are read
   * only by unbind to clear their listeners.
   */
  private View view7f080098;

  private View view7f080275;

  private View view7f0800ea;

  private View view7f080189;

  private View view7f0800ef;

  private View view7f0800ed;

  private View view7f080100;

  /**
   * Uses the activity window's decor view as the root, so lookups cover the whole window content.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException naming the field when the id is
    // missing or the view has the wrong type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080098 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the reset posted after the current click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // phoneEt has no click handler, so it only needs a type-checked lookup.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_cancel, "field 'phoneCancel' and method 'onClick'");
    target.phoneCancel = Utils.castView(view, R.id.phone_cancel, "field 'phoneCancel'", ImageView.class);
    view7f080275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_cancel, "field 'codeCancel' and method 'onClick'");
    target.codeCancel = Utils.castView(view, R.id.code_cancel, "field 'codeCancel'", ImageView.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", CountDownTextView.class);
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_local_iv, "field 'codeLocalIv' and method 'onClick'");
    target.codeLocalIv = Utils.castView(view, R.id.code_local_iv, "field 'codeLocalIv'", ImageView.class);
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_local_cancel, "field 'codeLocalCancel' and method 'onClick'");
    target.codeLocalCancel = Utils.castView(view, R.id.code_local_cancel, "field 'codeLocalCancel'", ImageView.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeLocalEt = Utils.findRequiredViewAsType(source, R.id.code_local_et, "field 'codeLocalEt'", EditText.class);
    // confirm_bt has no field in the activity, only a listener, so its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'onClick'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it keeps no view references after unbinding.
    target.back = null;
    target.phoneEt = null;
    target.phoneCancel = null;
    target.codeCancel = null;
    target.codeEt = null;
    target.getCode = null;
    target.codeLocalIv = null;
    target.codeLocalCancel = null;
    target.codeLocalEt = null;

    // Listeners are removed through the saved views, which stay reachable here even though the
    // activity's fields are now null.
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
