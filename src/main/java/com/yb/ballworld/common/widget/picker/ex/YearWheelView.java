/*
 * A WheelView of Integers covering 101 years around the year read from the calendar at
 * construction, from that year minus 50 to that year plus 50 inclusive. The selected index is the
 * current year minus the first year, which is always 50, so the current year starts in the middle.
 */
package com.yb.ballworld.common.widget.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年份滚轮，当前年前后各 50 年，默认选中今年。
 */
public class YearWheelView extends WheelView<Integer> {

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar cal = Calendar.getInstance();
        int from = cal.get(Calendar.YEAR) - 50;
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= cal.get(Calendar.YEAR) + 50; v++) {
            values.add(v);
        }
        setData(values);
        setSelectedItemPosition(cal.get(Calendar.YEAR) - from);
    }
}
