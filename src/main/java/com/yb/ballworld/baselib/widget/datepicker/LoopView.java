/*
 * A WheelView of strings that enables cyclic mode in its three-argument constructor. The other two
 * constructors chain into that one, so each instance, from code or XML, starts cyclic.
 */
package com.yb.ballworld.baselib.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

/**
 * 日期选择用的循环滚轮（年、月、日各一列），首尾相接。
 */
public class LoopView extends WheelView<String> {

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCyclic(true);
    }
}
