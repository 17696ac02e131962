/*
 * A bottom popup for picking a date. bindContentView sets up the month calendar, applies the
 * stored range and tracks the picked day in the selected field. Confirm rebuilds that day at local
 * midnight, passes it to the listener with a 1-based month and dismisses, while cancel only
 * dismisses. The range is read only when the content is bound, and the listener only on confirm.
 */
package com.yb.ballworld.common.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.xpopup.BottomPopupView;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部日期选择弹窗：月历只能选 setDateRange 给的区间，点"确定"回调 (年, 月 1~12, 日, 当天 0 点的 Date) 并关闭。
 */
public class CalendarDialog extends BottomPopupView {
    private long minDate;
    private long maxDate;
    /**
     * Holds the picked day, whose time of day is whatever the calendar's shown date carried.
     */
    private final Calendar selected = Calendar.getInstance();
    private OnDateSelectListener listener;

    public CalendarDialog(@NonNull Context context) {
        super(context);
    }

    public void setDateRange(long min, long max) {
        minDate = min;
        maxDate = max;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.common_dialog_calendar, container, false);
    }

    @Override
    protected void bindContentView(@NonNull View contentView) {
        super.bindContentView(contentView);
        CalendarView calendar = contentView.findViewById(R.id.calendar_view);
        // The range is applied only when minDate is positive and not after maxDate. The default of
        // 0 leaves the calendar unbounded.
        if (minDate > 0 && maxDate >= minDate) {
            calendar.setMinDate(minDate);
            calendar.setMaxDate(maxDate);
        }
        // The field is seeded from the calendar's shown date, so confirming without touching the
        // calendar returns that day.
        selected.setTimeInMillis(calendar.getDate());
        // The callback's month is 0-based like Calendar's, so it can be stored directly.
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> selected.set(year, month, dayOfMonth));
        contentView.findViewById(R.id.tv_calendar_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_calendar_confirm).setOnClickListener(v -> {
            if (listener != null) {
                Calendar day = Calendar.getInstance();
                // clear zeroes every field, so the Date is local midnight of the picked day rather
                // than carrying the seed's time.
                day.clear();
                day.set(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
                // Example: picking 5 March gives month 2 from Calendar, which is reported as 3.
                listener.onDateSelect(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                        day.get(Calendar.DAY_OF_MONTH), new Date(day.getTimeInMillis()));
            }
            // The dialog dismisses whether or not a listener is set.
            dismiss();
        });
    }

    public interface OnDateSelectListener {
        void onDateSelect(int year, int month, int day, Date date);
    }
}
