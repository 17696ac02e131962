/*
 * A WheelView of Integers 1 to 12, filled once in the constructor. Calendar.MONTH counts from
 * zero, so adding 1 and then subtracting the first value 1 gives the index directly: MONTH 2 is
 * shown as 3 and sits at index 2.
 */
package com.yb.ballworld.common.widget.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月份滚轮，1 到 12 月，默认选中本月。
 */
public class MonthWheelView extends WheelView<Integer> {

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar cal = Calendar.getInstance();
        int from = 1;
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= 12; v++) {
            values.add(v);
        }
        setData(values);
        setSelectedItemPosition(cal.get(Calendar.MONTH) + 1 - from);
    }
}
