/*
 * Binds the refresh layout and the recycler view of PressListFragment from the fragment's inflated
 * view, and clears both fields on unbind.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PressListFragment_ViewBinding implements Unbinder {
  private PressListFragment target;

  /**
   * Each lookup throws if the id is missing or of another type.
   */
  public PressListFragment_ViewBinding(PressListFragment target, View source) {
    this.target = target;

    target.pressSrl = Utils.findRequiredViewAsType(source, R.id.press_srl, "field 'pressSrl'", SmartRefreshLayout.class);
    target.pressRv = Utils.findRequiredViewAsType(source, R.id.press_rv, "field 'pressRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PressListFragment target = this.target;
    // A second unbind call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pressSrl = null;
    target.pressRv = null;
  }
}
