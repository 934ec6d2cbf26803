/*
 * Stand-in for the TDialog library's OnViewClickListener (not served by any registry): a click on
 * one of the views named by Builder.addOnClickListener.
 */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
