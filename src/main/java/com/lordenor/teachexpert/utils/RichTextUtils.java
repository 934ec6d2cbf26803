package com.lordenor.teachexpert.utils;

import android.graphics.Paint;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML texts from the server (profiles, article contents): shown in a TextView through RichText,
 * measured, cut to a one-line preview, or prepared for a WebView.
 */
public class RichTextUtils {

    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SIZE = Pattern.compile("\\s(width|height)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>/]+)", Pattern.CASE_INSENSITIVE);

    private volatile static RichTextUtils richTextUtils;

    private RichTextUtils() {
    }

    public static RichTextUtils getRichTextUtils() {
        if (richTextUtils == null) {
            synchronized (RichTextUtils.class) {
                if (richTextUtils == null) {
                    richTextUtils = new RichTextUtils();
                }
            }
        }
        return richTextUtils;
    }

    /** Height in px of one line of text drawn with paint (the font's line spacing). */
    public int measureText(Paint paint) {
        return paint.getFontMetricsInt(null);
    }

    /** Whether html, shown in textView at its current width, takes more than maxLines lines. */
    public boolean ellipsize(TextView textView, int maxLines, String html) {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            width = textView.getResources().getDisplayMetrics().widthPixels
                    - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        CharSequence text = Html.fromHtml(html == null ? "" : html);
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), Math.max(width, 1),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        return layout.getLineCount() > maxLines;
    }

    /** Shows html in textView; the render is bound to tag (the screen), freed by RichText.clear(tag). */
    public void setRichText(String html, Object tag, TextView textView) {
        RichText.fromHtml(html).bind(tag).into(textView);
    }

    /** The first paragraph of html that has text, as plain text: a one-line preview for lists. */
    public String cutFirstTagRichText(String html) {
        String text = Html.fromHtml(html == null ? "" : html).toString().replace('\uFFFC', ' ');
        for (String line : text.split("\n")) {
            if (line.trim().length() > 0) {
                return line.trim();
            }
        }
        return "";
    }

    /** Wraps a body fragment into a page sized for the phone, images no wider than the screen. */
    public String getHtmlData(String bodyHtml) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,"
                + " user-scalable=no\"><style>img{max-width:100%;width:auto;height:auto;}</style></head>"
                + "<body>" + (bodyHtml == null ? "" : bodyHtml) + "</body></html>";
    }

    /** Gives every image the full width with its height following, dropping fixed sizes. */
    public String getNewContent(String html) {
        Matcher m = IMG.matcher(html == null ? "" : html);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String tag = SIZE.matcher(m.group()).replaceAll("");
            tag = tag.replaceFirst("(?i)^<img", "<img width=\"100%\" height=\"auto\"");
            m.appendReplacement(out, Matcher.quoteReplacement(tag));
        }
        m.appendTail(out);
        return out.toString();
    }
}
