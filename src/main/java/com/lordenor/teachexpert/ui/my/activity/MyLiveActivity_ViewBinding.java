/*
 * Binds four view fields of MyLiveActivity to views found by id, and clears them again later. The
 * constructor looks each view up under a root view and assigns it to the matching field. unbind
 * nulls the same four fields and may run only once for each binding.
 */
package com.lordenor.teachexpert.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordenor.teachexpert.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLiveActivity_ViewBinding implements Unbinder {
  private MyLiveActivity target;

  public MyLiveActivity_ViewBinding(MyLiveActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.my_live_srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.my_live_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLiveActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.srl = null;
    target.rv = null;
  }
}
