/*
 * Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble), which no registry serves:
 * a dialog that shows its content inside a BubbleLayout placed below the clicked view, arrow
 * pointing at it, and closes on a touch outside. Only the members the app calls.
 */
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {

    /** Where the bubble sits relative to the clicked view (the app only uses BOTTOM). */
    public enum Position { BOTTOM }

    private View content, clickedView;
    private BubbleLayout bubbleLayout;
    private int offsetY;

    public BubbleDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setDimAmount(0.4f);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View view) {
        content = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        return this;
    }

    /** Moves the bubble down (positive) or up (negative) by px pixels from under the view. */
    public BubbleDialog setOffsetY(int px) {
        offsetY = px;
        return this;
    }

    /** Leaves the screen behind the bubble undimmed. */
    public BubbleDialog setTransParentBackground() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    @Override
    public void show() {
        if (content.getParent() == null) bubbleLayout.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (bubbleLayout.getParent() == null) setContentView(bubbleLayout);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int width = bubbleLayout.getMeasuredWidth();
        int[] at = new int[2];
        clickedView.getLocationOnScreen(at);
        int centerX = at[0] + clickedView.getWidth() / 2, bottom = at[1] + clickedView.getHeight();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = Math.max(0, Math.min(dm.widthPixels - width, centerX - width / 2));
        lp.y = bottom + offsetY;
        getWindow().setAttributes(lp);
        bubbleLayout.setLookPosition(centerX - lp.x);
        super.show();
    }
}
