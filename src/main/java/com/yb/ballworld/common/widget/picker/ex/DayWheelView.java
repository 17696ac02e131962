/*
 * A WheelView of Integers whose data is filled once in the constructor from the calendar at that
 * moment: 1 up to the number of days in that month. The range and selection stay fixed until
 * setData is called again. The selected index is the day of month minus the first value, so day 17
 * maps to index 16.
 */
package com.yb.ballworld.common.widget.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期滚轮，1 到本月天数，默认选中今天。
 */
public class DayWheelView extends WheelView<Integer> {

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar cal = Calendar.getInstance();
        int from = 1;
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); v++) {
            values.add(v);
        }
        setData(values);
        setSelectedItemPosition(cal.get(Calendar.DAY_OF_MONTH) - from);
    }
}
