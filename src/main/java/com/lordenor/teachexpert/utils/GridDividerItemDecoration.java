/*
 * Spaces and paints grid dividers in the ask_pic_bg color. getItemOffsets reserves a bottom gap
 * under every cell and a right gap beside every cell that does not end its row. onDraw fills those
 * same gaps. Both rely on lastInRow, which casts to GridLayoutManager and its layout params, so
 * the decoration needs that layout manager.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordenor.teachexpert.R;

/**
 * A thin line between the cells of a grid: each cell but the last of its row gets one on its
 * right, each cell gets one below.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context) {
        // Thickness is one dp rounded to whole pixels and at least 1: density 2.625 gives 3 px,
        // and a density of 0.4, which would round to 0, is raised to 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, R.color.ask_pic_bg));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, lastInRow(view, parent) ? 0 : size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin, top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin, bottom = child.getBottom() + lp.bottomMargin;
            // The bottom line runs size past right, so it also covers the corner under the right
            // gap and meets the next cell's line.
            c.drawRect(left, bottom, right + size, bottom + size, paint);
            if (!lastInRow(child, parent)) {
                c.drawRect(right, top, right + size, bottom, paint);
            }
        }
    }

    private static boolean lastInRow(View view, RecyclerView parent) {
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A cell ends its row when span index plus span size reaches the span count: with 3 spans,
        // index 2 and size 1 gives 3, so it is last, and a full-width cell at index 0 with size 3
        // is last too.
        return lp.getSpanIndex() + lp.getSpanSize() >= ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }
}
