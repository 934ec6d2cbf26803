package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView with its teardown (onDestroy) and, inside a scrolling parent, its own scrolling
 * (slidingConflict).
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While a finger is down on the page, the parents do not take over the scroll. */
    public void slidingConflict() {
        setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            }
            return false;
        });
    }

    public void onDestroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        stopLoading();
        removeAllViews();
        destroy();
    }
}
