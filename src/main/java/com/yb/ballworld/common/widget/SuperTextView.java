/*
 * A SwitchCompat that adds nothing. The text comes from android:text, and callers use
 * SwitchCompat's own checked-change listener.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 设置项一行：左边文字（android:text），右边开关，勾选变化经 setOnCheckedChangeListener 回调。
 */
public class SuperTextView extends SwitchCompat {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
