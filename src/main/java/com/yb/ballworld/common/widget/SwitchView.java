/*
 * A switch that notifies a click listener only for user clicks. performClick lets the base class
 * toggle the checked state first and then calls the listener, so setChecked from code triggers
 * nothing here.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关：用户点击切换后回调 setOnClickCheckedListener 给的监听（代码里 setChecked 不回调）。
 */
public class SwitchView extends SwitchCompat {
    private OnClickCheckedListener listener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The base call toggles checked before the listener runs, so isChecked already holds the
        // new value inside onClickChecked.
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onClickChecked();
        }
        return handled;
    }

    public interface OnClickCheckedListener {
        void onClickChecked();
    }
}
