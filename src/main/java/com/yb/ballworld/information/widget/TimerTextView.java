/*
 * Text view that turns a timestamp string into a relative-time label. setDefiniteTime picks a
 * parse path from the shape of the string and hands the milliseconds to the formatter field. Null
 * or empty input clears the text, and input that cannot be parsed is shown unchanged.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belnevio.sports.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 显示“多久以前”的时间（刚刚、5分钟前、3天前……）：给定时间（yyyy-MM-dd HH:mm:ss 或毫秒数），
 * 用 TimeFormatter 换成文字（默认 CommonUtils.formatTimeAgo）；解析不了的原样显示。
 */
public class TimerTextView extends AppCompatTextView {

    /** 把时间（毫秒）换成显示的文字 */
    public interface TimeFormatter {
        String formatTime(long time);
    }

    /** 默认：距今多久（CommonUtils.formatTimeAgo） */
    private TimeFormatter formatter = time -> CommonUtils.formatTimeAgo(time, getContext());

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 显示某一时刻距今多久 */
    public void setDefiniteTime(String time) {
        if (time == null || time.isEmpty()) {
            setText("");
            return;
        }
        long millis;
        try {
            // A string made only of digits is read as epoch milliseconds, so "123456" becomes
            // 123456. A digit string too long for a long throws NumberFormatException and is shown
            // as given. Any other string must start with the date pattern, which is read in the
            // device's default time zone. Text that follows a valid date is ignored by parse.
            millis = time.matches("\\d+") ? Long.parseLong(time)
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NumberFormatException e) {
            setText(time);
            return;
        }
        setText(formatter.formatTime(millis));
    }
}
