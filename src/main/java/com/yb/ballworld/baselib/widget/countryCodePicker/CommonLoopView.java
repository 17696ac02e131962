/*
 * Configures a generic WheelView of strings by calling setCyclic(true) in the constructor. Both
 * shorter constructors chain to it, so every instance starts cyclic whether built in code or
 * inflated from XML.
 */
package com.yb.ballworld.baselib.widget.countryCodePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

/**
 * 国家/地区区号选择用的循环滚轮，首尾相接。
 */
public class CommonLoopView extends WheelView<String> {

    public CommonLoopView(Context context) {
        this(context, null);
    }

    public CommonLoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCyclic(true);
    }
}
