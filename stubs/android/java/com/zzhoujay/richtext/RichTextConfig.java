/*
 * Stand-in for RichText's configuration builder (com.zzhoujay.richtext), which no registry
 * serves: collects the source and the tag it is bound to, then renders into a TextView.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {

    public static final class RichTextConfigBuild {
        private final String html;
        private Object tag;

        RichTextConfigBuild(String html) {
            this.html = html;
        }

        /** Binds the render to tag (usually the screen); RichText.clear(tag) releases it. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichText into(TextView textView) {
            return new RichText(html, tag).into(textView);
        }
    }
}
