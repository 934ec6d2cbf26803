/*
 * Stand-in for MarqueeView's item interface (com.sunfusheng.marqueeview), which no registry
 * serves: an item gives MarqueeView its text through this.
 */
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
