/*
 * Stand-in for hongyang's FlowLayout library's TagFlowLayout (com.zhy.view.flowlayout), which no
 * registry serves: the app only binds it (gone, no children), so a plain FrameLayout.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TagFlowLayout extends FrameLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
