/*
 * A CountDownTimer updates the label once a second and calls stop() when it finishes. idleText
 * keeps the label from before the first start so stop() can restore it, and detaching from the
 * window stops the countdown too.
 */
package com.lordenor.teachexpert.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A "get code" button: start() counts the seconds down, disabled meanwhile, then shows its own
 * text again, as stop() does at once.
 */
public class CountDownTextView extends TextView {
    /**
     * Default 60 seconds; setCountDownMillis takes effect at the next start().
     */
    private long countDownMillis = 60000;
    private CharSequence idleText;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownMillis(long millis) {
        this.countDownMillis = millis;
    }

    public void start() {
        // A restart cancels the running timer but keeps idleText, because the current text is
        // already a seconds label.
        if (timer != null) {
            timer.cancel();
        } else {
            idleText = getText();
        }
        setEnabled(false);
        showSeconds(countDownMillis);
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    private void showSeconds(long millis) {
        // Rounds up: 59001 ms shows 60s and 1 ms shows 1s.
        setText((millis + 999) / 1000 + "s");
    }

    /**
     * Does nothing when no countdown runs, so a second call or the call on detach changes nothing.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
