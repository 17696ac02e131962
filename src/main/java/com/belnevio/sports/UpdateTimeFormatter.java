/*
 * Formats a date with a pattern chosen on each call from how far the date is from now. The result
 * is put into a format template.
 */
package com.belnevio.sports;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新头“上次更新”时间的格式：今天只显示时分，今年的显示月日时分，更早的带年份；
 * 结果填进模板的 %s（如“更新于 %s”）。
 */
public class UpdateTimeFormatter extends SimpleDateFormat {

    private final String template;

    public UpdateTimeFormatter(String template) {
        // The pattern given to the superclass is never used by format, which builds its own
        // formatter on each call.
        super("HH:mm", Locale.CHINA);
        this.template = template;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // A different year gets the full date. The same year but a different day-of-year gets
        // month and day. Otherwise only the time is shown. Example: December 31 viewed on January
        // 1 differs in year, so the year is shown.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        DateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        // The template gets one string argument. A second %s in it would throw
        // MissingFormatArgumentException.
        return toAppendTo.append(String.format(template, f.format(date)));
    }

    @Override
    public Date parse(String text, ParsePosition pos) {
        // Parsing is not supported and always returns null.
        return null;
    }
}
