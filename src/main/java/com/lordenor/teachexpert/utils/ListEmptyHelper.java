/*
 * Builds the placeholder view that empty lists show, filling the image and text of the
 * list_empty_view layout, through one lazily created shared instance.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenor.teachexpert.R;

/**
 * The view a list shows when it has no rows: a picture above a line of text.
 */
public class ListEmptyHelper {

    private volatile static ListEmptyHelper listEmptyHelper;

    private ListEmptyHelper() {
    }

    /**
     * Double-checked creation on the class lock; the volatile field makes the finished instance
     * visible to other threads.
     */
    public static ListEmptyHelper getUtilsTools() {
        if (listEmptyHelper == null) {
            synchronized (ListEmptyHelper.class) {
                if (listEmptyHelper == null) {
                    listEmptyHelper = new ListEmptyHelper();
                }
            }
        }
        return listEmptyHelper;
    }

    public View getEmptyView(Context context, int drawableRes, String text) {
        // Inflated with a null parent, so the root's layout params are not applied here and the
        // caller decides how to attach it; each call returns a new view.
        View view = LayoutInflater.from(context).inflate(R.layout.list_empty_view, null);
        ((ImageView) view.findViewById(R.id.empty_image)).setImageResource(drawableRes);
        ((TextView) view.findViewById(R.id.empty_text)).setText(text);
        return view;
    }
}
