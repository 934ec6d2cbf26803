/*
 * Connects LoginActivity's fields to views in its layout and routes their clicks to the activity's
 * single onClick method. The constructor looks up each view by id and assigns it to the activity's
 * field. For each clickable view it also keeps a private reference and installs a debounced
 * listener. unbind reverses all of this. The binding works only once: after unbind the target is
 * null, and a second unbind throws. The constructors are marked @UiThread.
 */
package com.lordenor.teachexpert.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.lordenor.teachexpert.utils.CountDownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards shows the binding is already
   * released.
   */
  private LoginActivity target;

  /**
   * Each of the thirteen viewXXXX fields holds one view that got a click listener, so unbind can
   * remove that listener.
   */
  private View view7f0900da;

  private View view7f0900ec;

  private View view7f0900e6;

  private View view7f0900e7;

  private View view7f0900d5;

  private View view7f0900eb;

  private View view7f0900dc;

  private View view7f0900df;

  private View view7f0900e0;

  private View view7f0900ef;

  private View view7f0900dd;

  private View view7f0900ed;

  private View view7f0900e5;


  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's view tree.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The same activity object receives both the bound fields and every click.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so layout and field types must match.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    // Clickable views are fetched once and reused for the cast, for the stored reference and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.phone_cancel, "field 'phoneCancel' and method 'onClick'");
    target.phoneCancel = Utils.castView(view, R.id.phone_cancel, "field 'phoneCancel'", ImageView.class);
    view7f0900da = view;
    // DebouncingOnClickListener filters out a second click that arrives before the previous
    // debounced click has been let through, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, so the activity must tell the views apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClick'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", Button.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'onClick'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", TextView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = Utils.castView(view, R.id.code_login, "field 'codeLogin'", TextView.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_cancel, "field 'passwordCancel' and method 'onClick'");
    target.passwordCancel = Utils.castView(view, R.id.password_cancel, "field 'passwordCancel'", ImageView.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The passwordRl field is bound to R.id.password_ll; renaming either side breaks the lookup or
    // the cast.
    target.passwordRl = Utils.findRequiredViewAsType(source, R.id.password_ll, "field 'passwordRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input fields and containers are bound without listeners; only their references are needed.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_cancel, "field 'codeCancel' and method 'onClick'");
    target.codeCancel = Utils.castView(view, R.id.code_cancel, "field 'codeCancel'", ImageView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeLocalEt = Utils.findRequiredViewAsType(source, R.id.code_local_et, "field 'codeLocalEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_local_cancel, "field 'codeLocalCancel' and method 'onClick'");
    target.codeLocalCancel = Utils.castView(view, R.id.code_local_cancel, "field 'codeLocalCancel'", ImageView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_local_iv, "field 'codeLocalIv' and method 'onClick'");
    target.codeLocalIv = Utils.castView(view, R.id.code_local_iv, "field 'codeLocalIv'", ImageView.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeRl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeRl'", RelativeLayout.class);
    target.codeLocalRl = Utils.findRequiredViewAsType(source, R.id.code_local_ll, "field 'codeLocalRl'", RelativeLayout.class);
    target.protocolCheck = Utils.findRequiredViewAsType(source, R.id.protocol_check, "field 'protocolCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.protocol_text, "field 'protocolTv' and method 'onClick'");
    target.protocolTv = Utils.castView(view, R.id.protocol_text, "field 'protocolTv'", TextView.class);
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    // The view at R.id.get_code must be a CountDownTextView in the layout, or castView throws.
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", CountDownTextView.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_ll, "field 'protocolLl' and method 'onClick'");
    target.protocolLl = Utils.castView(view, R.id.protocol_ll, "field 'protocolLl'", LinearLayout.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; it is wired the same way, so a click lands in onClick like the others.
    view = Utils.findRequiredView(source, R.id.change_host, "field 'changeHost' and method 'onClick'");
    target.changeHost = Utils.castView(view, R.id.change_host, "field 'changeHost'", ImageView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called once, after which the activity's bound fields are null and any later access to
   * them fails.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding no longer references the
    // activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to views from the released layout.
    target.phoneEt = null;
    target.phoneCancel = null;
    target.loginBt = null;
    target.accountLogin = null;
    target.codeLogin = null;
    target.passwordEt = null;
    target.passwordCancel = null;
    target.passwordRl = null;
    target.forgetPassword = null;
    target.codeEt = null;
    target.codeCancel = null;
    target.codeLocalEt = null;
    target.codeLocalCancel = null;
    target.codeLocalIv = null;
    target.codeRl = null;
    target.codeLocalRl = null;
    target.protocolCheck = null;
    target.protocolTv = null;
    target.getCode = null;
    target.protocolLl = null;
    target.changeHost = null;

    // Removing each listener breaks the link from the view back to the listener, which captures
    // target.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
