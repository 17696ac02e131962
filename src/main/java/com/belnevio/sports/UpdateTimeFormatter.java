package com.belnevio.sports;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头上"上次更新"的时间格式：把时间排成 MM-dd HH:mm 后套进给定的模板（如 "更新于 %s"）。
 */
public class UpdateTimeFormatter extends SimpleDateFormat {
    private final String template;

    public UpdateTimeFormatter(String template) {
        super("MM-dd HH:mm", Locale.getDefault());
        this.template = template;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        StringBuffer time = super.format(date, new StringBuffer(), pos);
        return toAppendTo.append(String.format(template, time));
    }
}
