/*
 * Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble), which no registry serves:
 * a FrameLayout drawn as a white rounded bubble whose arrow, on its top edge, points up at the
 * view the bubble belongs to.
 */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius, lookLength, lookWidth, stroke;
    /** x of the arrow's tip, in this layout's coordinates; negative = centred. */
    private int lookPosition = -1;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        radius = 6 * dp;
        lookLength = 8 * dp;
        lookWidth = 14 * dp;
        stroke = dp;
        setWillNotDraw(false);
        int pad = Math.round(radius);
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad + Math.round(lookLength),
                getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    /** Places the arrow's tip at x (this layout's coordinates). */
    void setLookPosition(int x) {
        lookPosition = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), half = lookWidth / 2, s = stroke / 2;
        float tip = lookPosition < 0 ? w / 2 : lookPosition;
        tip = Math.max(radius + half, Math.min(w - radius - half, tip));
        path.reset();
        path.addRoundRect(new RectF(s, lookLength, w - s, h - s), radius, radius, Path.Direction.CW);
        Path look = new Path();
        look.moveTo(tip - half, lookLength + stroke);
        look.lineTo(tip, s);
        look.lineTo(tip + half, lookLength + stroke);
        look.close();
        path.op(look, Path.Op.UNION);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFDDDDDD);
        canvas.drawPath(path, paint);
    }
}
