/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: renders HTML into a
 * TextView through android.text.Html, links clickable. Images are not fetched: each shows as a
 * grey placeholder box. Nothing is cached or kept per tag.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** Nothing to set up: no images are fetched, so there is no cache. */
    public static void initCacheDir(Context context) {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    /** Nothing is kept for tag (the screen). */
    public RichText bind(Object tag) {
        return this;
    }

    /** Nothing was kept for tag, so there is nothing to let go. */
    public static void clear(Object tag) {
    }

    public RichText into(TextView tv) {
        int w = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        int boxW = w > 0 ? w : tv.getResources().getDisplayMetrics().widthPixels / 2;
        tv.setText(Html.fromHtml(html == null ? "" : html, source -> {
            Drawable d = new ColorDrawable(Color.LTGRAY);
            d.setBounds(0, 0, boxW, boxW / 2);
            return d;
        }, null));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
