/*
 * Formats a Date as year-month-day using the default locale and time zone.
 */
package com.belnevio.sports;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {
    // 格式化日期：YYYY-MM-DD
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd")
                .format(date);
    }
}
