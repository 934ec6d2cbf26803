/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: renders HTML into a
 * TextView through android.text.Html, links clickable. Images are not fetched: each shows as a
 * grey placeholder box. Renders are kept per tag (bind) until clear(tag) lets them go.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichText {
    private static final Map<Object, List<RichText>> BOUND = new HashMap<>();

    private final String html;
    private final Object tag;
    private TextView textView;

    RichText(String html, Object tag) {
        this.html = html;
        this.tag = tag;
    }

    /** Sets up the image cache folder (context cache dir / richText). */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfig.RichTextConfigBuild(html);
    }

    /** Lets go of every render bound to tag, so its TextViews (and their screen) can be freed. */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) for (RichText r : list) r.textView = null;
    }

    RichText into(TextView tv) {
        textView = tv;
        if (tag != null) synchronized (BOUND) {
            List<RichText> list = BOUND.get(tag);
            if (list == null) BOUND.put(tag, list = new ArrayList<>());
            list.add(this);
        }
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
