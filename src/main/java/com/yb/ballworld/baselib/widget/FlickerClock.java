/*
 * Text view for a blinking mark. It defaults its text to an apostrophe, and show switches between
 * a visible view with an endlessly repeating fade and a hidden view.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 比赛进行中分钟数后面闪烁的 "'"：show(true) 显示并闪烁，show(false) 隐藏。
 */
public class FlickerClock extends AppCompatTextView {

    public FlickerClock(Context context) {
        this(context, null);
    }

    public FlickerClock(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FlickerClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps any text set from XML; only an empty view gets the apostrophe.
        if (TextUtils.isEmpty(getText())) {
            setText("'");
        }
    }

    public void show(boolean show) {
        // Clearing first stops any running blink, so show(false) hides a still view and show(true)
        // restarts the blink from full opacity.
        clearAnimation();
        if (show) {
            setVisibility(VISIBLE);
            AlphaAnimation blink = new AlphaAnimation(1f, 0f);
            blink.setDuration(500);
            // Reverse mode fades from 1 to 0 over 500 ms and back again, so one full blink cycle
            // takes 1 second.
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            startAnimation(blink);
        } else {
            setVisibility(GONE);
        }
    }
}
