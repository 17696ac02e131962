/*
 * Converts between date text, Date objects and epoch milliseconds using SimpleDateFormat and
 * Calendar in the default time zone, and builds Chinese relative-time and weekday labels.
 * parseToMillis, parseDefault and formatTimestamp all parse through parseDateSafe, which takes its
 * format from createFormat. Many helpers answer an empty string, null or 0 for empty or
 * unparseable input instead of throwing. getFriendlyTime works from calendar-field differences
 * chained as minuteDiff to hourDiff to dayDiff. getTimeAgo compares formatted fields through
 * yearDiffAdjust and adjustYearMonth before falling back to elapsed milliseconds.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
    /**
     * getTimeAgo parses with this pattern. parseToMillis and parseDefault write the same pattern
     * as a literal, so reassigning this field does not change them.
     */
    public static String dateTimeSecondFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * These fields are not final. formatTimeOfDay reads timeFormat and getFriendlyTime reads
     * dateTimeFormat, so reassigning either changes what those methods produce.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm";
    public static String dateFormat = "yyyy-MM-dd";
    public static String timeFormat = "HH:mm";

    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        @SuppressLint("SimpleDateFormat")
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    @SuppressLint("SimpleDateFormat")
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMATTER = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Parses with yyyy-MM-dd HH:mm:ss and reformats. For example, "2020-08-03 14:05:00" with
     * pattern "HH:mm" gives "14:05", and text that does not parse gives "".
     */
    @NonNull
    public static String formatTimestamp(String startTime , String pattern) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(pattern)) return "";
        Date date = parseDefault(startTime);
        if (date == null) return "";
        return formatDate(date,pattern);
    }

    /**
     * Empty or unparseable text gives 0, because parseDateSafe answers null and dateToMillis maps
     * null to 0.
     */
    public static long parseToMillis(String value) {
        Date date = parseDateSafe(value, "yyyy-MM-dd HH:mm:ss");
        return dateToMillis(date);
    }

    /**
     * Uses a new SimpleDateFormat in the default locale on each call. A non-empty but malformed
     * pattern is not caught, so the constructor's IllegalArgumentException reaches the caller.
     */
    @NonNull
    public static String formatMillis(long millis,String pattern) {
        if (TextUtils.isEmpty(pattern)) return "";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(millis));
    }

    /**
     * Formats through createFormat, which uses the default locale. A null date or empty pattern
     * gives "" before any format is built.
     */
    @NonNull
    public static String formatDate(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }

        DateFormat format = createFormat(pattern);
        if (format == null) {
            return "";
        }
        return format.format(date);

    }

    /**
     * The Calendar round trip returns the same instant as the Date holds. Null maps to 0, so
     * callers cannot tell a missing date from the epoch.
     */
    public static long dateToMillis(Date date) {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(date);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * 获取智能时间显示
     */
    public static String getFriendlyTime(String dateTime, String dateFormat) {
        // dateTime is parsed with dateTimeFormat, not with the dateFormat argument. Parsing reads
        // only a leading match, so trailing seconds are ignored. A null or unparseable dateTime
        // falls to the catch and is returned as it came.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        Calendar current = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        try {

            today.setTime(sdf.parse(dateTime));
            current.setTime(new Date());
            // The current time goes first, so a positive result means dateTime is in the past.
            // hourDiff compares hour fields: 09:50 against 10:05 on the same day gives 1 and
            // yields "1小时前".
            int diff = DateUtils.hourDiff(current.getTimeInMillis(), today.getTimeInMillis());
            if(diff == 0){
                diff =  DateUtils.minuteDiff(current.getTimeInMillis(), today.getTimeInMillis());
                if(diff > 0){
                    return diff + "分钟前";
                }else if(diff < 0){
                    return  Math.abs(diff) + "分钟后";
                }else{
                    return "刚刚";
                }
            }else if(diff > 0 && diff < 4){
                return diff + "小时前";
            }else{
                // dateTime is re-parsed with the caller's dateFormat and printed back in that
                // pattern. For example, "yyyy-MM-dd" turns "2020-08-03 14:05" into "2020-08-03",
                // because only the leading match is parsed.
                String normalizeDate = DateUtils.normalizeDate(dateTime, dateFormat);
                if(!TextUtils.isEmpty(normalizeDate)){
                    return normalizeDate;
                }
            }
        } catch (Exception e) {
        }
        return dateTime;
    }


    public static String formatTimeOfDay(long time) {
        return formatLong(time, timeFormat);
    }

    /**
     * Any exception from the pattern, including a null pattern, is caught and printed, leaving
     * null as the result.
     */
    public static String formatNow(String pattern){
		SimpleDateFormat smf = null;
		String now = null;
		try {
			smf = new SimpleDateFormat(pattern);
			Calendar calendar = new GregorianCalendar();
			now = smf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return now;
    }

    /**
     * 将当前日期转换为指定格式
     */
    @NonNull
    public static String formatCurrentDate(String format) {
        // An empty pattern gives "". A non-empty malformed pattern throws IllegalArgumentException
        // from the SimpleDateFormat constructor.
        if(TextUtils.isEmpty(format)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Only ParseException is caught, giving null. A null or malformed Format throws from the
     * constructor, which runs outside the try.
     */
    public static Date parseDateWithPattern(String value,String Format){
		Date date = null;
		SimpleDateFormat smf = new SimpleDateFormat(Format);
		try {
			date = smf.parse(value);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

    /**
     * Takes the pattern first and the text second, the reverse of parseDateWithPattern. Any parse
     * failure gives 0, but a malformed pattern still throws from the constructor.
     */
    public static long parseMillis(String Format,String value){
		long millis = 0;
		SimpleDateFormat smf = new SimpleDateFormat(Format);
		try {
			Date date = smf.parse(value);
			if(date != null){
				millis = date.getTime();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return millis;
    }

    /**
     * 根据参数2的格式化对象解析出时间,然后显示周几的文字
     * 如: 2020-08-03, yyyy-MM-dd, return "星期一"
     */
    @NonNull
    public static String getWeekdayName(String dateStr, String pattern) {
        // When dateStr does not parse, parseDateSafe yields null and Calendar.setTime throws. The
        // catch below then leaves the result as "".
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(pattern)) return "";
        String result = "";
        Calendar cal = Calendar.getInstance();
        try {
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the order of
            // the cases below.
            cal.setTime(parseDateSafe(dateStr, pattern));
            int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
            switch (dayWeek) {
                case 1:
                    result = "星期日";
                    break;
                case 2:
                    result = "星期一";
                    break;
                case 3:
                    result = "星期二";
                    break;
                case 4:
                    result = "星期三";
                    break;
                case 5:
                    result = "星期四";
                    break;
                case 6:
                    result = "星期五";
                    break;
                case 7:
                    result = "星期六";
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Turns a raw month difference into whole elapsed months. A negative value, or zero when the
     * earlier day and time of month is not yet reached, wraps by 12, and
     * one is taken off if the later date has not yet reached the earlier day and time of month.
     * Example: Jan 20 to Mar 10 gives 2, which becomes 1.
     */
    private static int adjustYearMonth(int monthDiff, int dayDiff, int hourDiff, int minuteDiff, int secDiff) {
        if (monthDiff == 0 && (dayDiff > 0 || 0 == dayDiff && (hourDiff > 0 || 0 == hourDiff && (minuteDiff > 0 || 0 == minuteDiff && secDiff >= 0)))) {
            return monthDiff;
        }
        if (monthDiff <= 0) {
            // A wrapped difference comes from crossing a year. Example from getTimeAgo: Mar 20 of
            // last year to Mar 10 gives a month difference of 0 and a day difference of -10, which
            // becomes 12 and then 11.
            monthDiff = 12 + monthDiff;
        }
        if (dayDiff < 0 || 0 == dayDiff && (hourDiff < 0 || 0 == hourDiff && (minuteDiff < 0 || 0 == minuteDiff && secDiff < 0))) {
            monthDiff--;
        }
        return monthDiff;
    }

    /**
     * Returns local midnight of the day nDiv days from today as epoch milliseconds; 0 is today, 1
     * is tomorrow and -1 is yesterday. Any exception gives 0.
     */
    public static long getDayStartMillisOffset(final int nDiv) {
        long midnight = 0;
        try {
            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, nDiv);
            // AM_PM is set to AM before HOUR is set to 0, so the 12-hour fields resolve to hour of
            // day 0.
            cal.set(Calendar.AM_PM, Calendar.AM);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            date = cal.getTime();
            midnight = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return midnight;
    }
    /**
     * Years and months come from field-by-field calendar differences, while days, hours and
     * minutes come from whole elapsed spans. For example, 2019-12-31 23:00:00 against now
     * 2020-01-01 01:00:00 gives year 1 adjusted to 0, and month -11 wrapped to 1 and adjusted to
     * 0. Two elapsed hours then yield "2小时前".
     */
    public static String getTimeAgo(String stime) {
        if (TextUtils.isEmpty(stime)) return "";
        long ltime = TimeFormatUtils.parseMillis(stime, DateUtils.dateTimeSecondFormat);
        // A non-positive parse result is treated as failure, and the text is returned as given.
        if (ltime <= 0) {
            return stime == null ? "" : stime;
        }
        long now = System.currentTimeMillis();
        String nowdate = "";
        String ontentdate = "";
        // A time in the future is not labelled; the original text comes back.
        if (ltime > now) {
            return stime;
        }
        try {
            // Both instants are printed as slash-separated fields so each can be split into six
            // numbers in the same time zone.
            ontentdate = TimeFormatUtils.formatMillis(ltime, "yyyy/MM/dd/HH/mm/ss");
            nowdate = TimeFormatUtils.formatMillis(now, "yyyy/MM/dd/HH/mm/ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ontentdate == null || nowdate == null) {
            return stime;
        }
        String[] arrnow = nowdate.split("/");
        String[] arrlast = ontentdate.split("/");

        // Exactly six fields on both sides are needed. Any other shape returns the original text
        // at the end.
        if (null != arrnow && null != arrlast && 6 == arrlast.length && arrlast.length == arrnow.length) {
            int yearl = IconUtils.parseInt(arrlast[0]);
            int yearn = IconUtils.parseInt(arrnow[0]);
            int monthl = IconUtils.parseInt(arrlast[1]);
            int monthn = IconUtils.parseInt(arrnow[1]);
            int dayl = IconUtils.parseInt(arrlast[2]);
            int dayn = IconUtils.parseInt(arrnow[2]);
            int hourl = IconUtils.parseInt(arrlast[3]);
            int hourn = IconUtils.parseInt(arrnow[3]);
            int minutel = IconUtils.parseInt(arrlast[4]);
            int minuten = IconUtils.parseInt(arrnow[4]);
            int secondl = IconUtils.parseInt(arrlast[5]);
            int secondn = IconUtils.parseInt(arrnow[5]);
            int yeardiff = yearn - yearl;
            int monthdiff = monthn - monthl;
            int daydiff = dayn - dayl;
            int hourdiff = hourn - hourl;
            int minutediff = minuten - minutel;
            int secondiff = secondn - secondl;
            // The year count drops by one when the later date has not yet reached the earlier
            // month, day and time. For example, 2019-06-10 to 2020-03-01 gives 0.
            yeardiff = yearDiffAdjust(yeardiff,monthdiff, daydiff, hourdiff,
                    minutediff, secondiff);
            if ( yeardiff > 0) {
                return yeardiff + "年前";
            }

            monthdiff = adjustYearMonth(monthdiff, daydiff, hourdiff,
                    minutediff, secondiff);
            if ( monthdiff > 0) {
                return monthdiff + "月前";
            }

            // 86400000 ms is 24 hours, so days count whole 24-hour spans of elapsed time rather
            // than calendar days. The hour and minute steps below use 3600000 and 60000 the same
            // way.
            long ret = 86400000l;
            long daydiff_l = ((now - ltime) / ret);
            if (daydiff_l > 0)
                return daydiff_l + "天前";

            ret = 3600000l;
            long hourdiff_l = ((now - ltime) / ret);
            if (hourdiff_l > 0)
                return hourdiff_l + "小时前";
            ret = 60000l;
                long minutediff_l = ((now - ltime) / ret);
                if ( minutediff_l > 0) {
                    return minutediff_l + "分钟前";
                }
                return "刚刚";
        }
        return stime;
    }

    /*获取两个日期的天数之差*/
    public static int dayDiff(long now ,long last) {
        // Counts calendar days by comparing DAY_OF_YEAR in the default time zone, not elapsed
        // time, so 23:59 and 00:01 on the next day differ by 1.
        Calendar currCalendar = Calendar.getInstance();
        currCalendar.setTimeInMillis(now);
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(last);
        int currYear = currCalendar.get(Calendar.YEAR);
        int lastYear = lastCalendar.get(Calendar.YEAR);
        int currDay = currCalendar.get(Calendar.DAY_OF_YEAR);
        int lastDay = lastCalendar.get(Calendar.DAY_OF_YEAR);

        int c = currYear - lastYear;
        int abs = 0;
        if (c > 0) {
            // Adds the length of each year from last's year up to the year before now's. Example:
            // Dec 31 (day 365) to Jan 1 (day 1) gives 1 - 365 + 365 = 1.
            abs = currDay - lastDay + daysInYears(lastCalendar, lastYear, currYear);//得到之间各年所有天数
        } else if (c < 0) {
            // When now is in an earlier year the result is negative. Example: now 2020-12-31 (day
            // 366) and last 2021-01-01 (day 1) give 366 - 1 - 366 = -1.
            abs = currDay - lastDay - daysInYears(currCalendar, currYear, lastYear);//得到之间各年所有天数
        } else {
            abs = currDay - lastDay;
        }
        return abs;
    }

    /**
     * Sums the lengths of the years from fromYear up to but not including toYear. For example,
     * 2019 to 2021 gives 365 + 366 = 731. The base is cloned, so the caller's calendar is not
     * changed.
     */
    private static int daysInYears(Calendar base, int fromYear, int toYear) {
        Calendar cal = (Calendar) base.clone();
        // Starting on day 1 means each YEAR change lands on January 1 of that year before its
        // actual length is read.
        cal.set(Calendar.DAY_OF_YEAR, 1);
        int days = 0;
        for (int y = fromYear; y < toYear; y++) {
            cal.set(Calendar.YEAR, y);
            days += cal.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return days;
    }

    private static int yearDiffAdjust(int yearDiff, int monthDiff, int dayDiff, int hourDiff, int minuteDiff,
                                      int secDiff){
        if (yearDiff <= 0) {
            return yearDiff;
        }
        // Checks the fields in order (month, then day, hour, minute and second) until one differs.
        // A negative first difference means the anniversary is not yet reached.
        if (monthDiff < 0 || 0 == monthDiff && (dayDiff < 0 || 0 == dayDiff && (hourDiff < 0 || 0 == hourDiff && (minuteDiff < 0 || 0 == minuteDiff && secDiff < 0)))) {
            yearDiff--;
        }
        return yearDiff;
    }

    /*获取两个日期的小时数之差*/
    public static int hourDiff(long now ,long last) {
        Calendar currCalendar = Calendar.getInstance();
        currCalendar.setTimeInMillis(now);
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(last);
        int currHour = currCalendar.get(Calendar.HOUR_OF_DAY);
        int lastHour = lastCalendar.get(Calendar.HOUR_OF_DAY);
        int dayDiff = dayDiff(now, last);
        // Day difference times 24 plus the hour-field difference. For example, yesterday 23:50 to
        // today 00:10 gives 1 * 24 + 0 - 23 = 1.
        int abs = dayDiff * 24 + currHour - lastHour;
        return abs;
    }

    /*获取两个日期的分钟数之差*/
    public static int minuteDiff(long now ,long last) {
        Calendar currCalendar = Calendar.getInstance();
        currCalendar.setTimeInMillis(now);
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTimeInMillis(last);
        int currHour = currCalendar.get(Calendar.MINUTE);
        int lastHour = lastCalendar.get(Calendar.MINUTE);
        int hourDiff = hourDiff(now, last);
        // currHour and lastHour here hold MINUTE fields. For example, 09:50 to 10:05 gives 1 * 60
        // + 5 - 50 = 15.
        int abs = hourDiff * 60 + currHour - lastHour;
        return abs;
    }

    /**
     * 创建日期格式对象
     */
    @Nullable
    public static SimpleDateFormat createFormat(String pattern) {
        // Only an empty pattern gives null. A non-empty malformed pattern throws
        // IllegalArgumentException from the constructor.
        if (TextUtils.isEmpty(pattern)) return null;
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * 根据时间格式，将时间戳转为日期
     */
    /** 毫秒时间以文字给出时（不是数字时原样返回） */
    public static String formatLong(String timeLong, String timeFormat) {
        // The text is trimmed first, so " 123 " parses as 123. A null timeLong throws
        // NullPointerException, which is caught here and returns null. Errors from the inner
        // format call come back as its null result, not as the text.
        try {
            return formatLong(Long.parseLong(timeLong.trim()), timeFormat);
        } catch (RuntimeException e) {
            return timeLong;
        }
    }

    /**
     * DateFormat.format(Object) accepts a Number as epoch milliseconds. A null or malformed
     * pattern is caught and gives null.
     */
    public static String formatLong(long timeLong, String timeFormat) {
        String date = null;
        try {
            SimpleDateFormat smf = new SimpleDateFormat(timeFormat);
            date = smf.format(timeLong);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 返回以指定格式重新格式化后的日期
     */
    public static String normalizeDate(String dateStr, String dateFormat) {
        // When dateStr does not parse with dateFormat, the exception is printed and dateStr is
        // returned unchanged.
        try {
            SimpleDateFormat smf = new SimpleDateFormat(dateFormat);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(smf.parse(dateStr));
            dateStr = new SimpleDateFormat(dateFormat).format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * A null date makes format throw, which is caught and gives null. A malformed toFormat throws
     * from the constructor outside the try.
     */
    public static String formatDateWith(Date date, String toFormat) {
        SimpleDateFormat format = new SimpleDateFormat(toFormat);
        String dateStr = null;
        try {
            dateStr = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Maps 1 to 周一 through 6 to 周六, and every other value, including 0 and 7, to 周日. This
     * numbering differs from Calendar.DAY_OF_WEEK, where 1 is Sunday, and from getWeekdayName
     * above.
     */
    public static String getChineseWeekday(int dayOfWeek) {
        String weekDay = "周日";
        switch (dayOfWeek) {
            case 1:
                weekDay = "周一";
                break;
            case 2:
                weekDay = "周二";
                break;
            case 3:
                weekDay = "周三";
                break;
            case 4:
                weekDay = "周四";
                break;
            case 5:
                weekDay = "周五";
                break;
            case 6:
                weekDay = "周六";
                break;
        }
        return weekDay;
    }

    /**
     * Drops the seconds. For example, "2020-08-03 14:05:59" becomes "2020-08-03 14:05", and text
     * that does not fit yyyy-MM-dd HH:mm:ss gives "".
     */
    public static String formatToMinute(String timeString) {
        Date date = parseDefault(timeString);
        if (date == null) return "";
        return formatMillis(dateToMillis(date), "yyyy-MM-dd HH:mm");
    }

    /**
     * Splits seconds into hours, minutes and seconds joined by " : ". For example, 3725 gives hour
     * 1, then 125 left, minute 2 and second 5, which yields "01 : 02 : 05". Hours of 100 or more
     * print with all their digits.
     */
    public static String formatDuration(long seconds) {
        int hour = (int) (seconds / 3600);
        long leftTime = seconds - 3600 * hour;
        int minute = (int) (leftTime / 60);
        long leftSecond = leftTime - minute * 60;
        return padTwoDigits(hour) + " : " + padTwoDigits(minute) + " : " + padTwoDigits((int) leftSecond);
    }

    /**
     * Values below 10 get a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    private static String padTwoDigits(int fromNumber) {
        if (fromNumber < 10) {
            return "0" + fromNumber;
        } else {
            return fromNumber + "";
        }
    }

    /**
     * Empty or unparseable text gives null, using the default locale and time zone.
     */
    @Nullable
    public static Date parseDefault(String value) {
        return parseDateSafe(value, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 根据传入的格式解析出日期
     */
    public static @Nullable Date parseDateSafe(String value, String pattern) {
        // Only ParseException is caught. The format stays lenient, so out-of-range fields roll
        // over: month 13 of 2020 parses as January 2021.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            DateFormat parse = createFormat(pattern);
            if (parse == null) {
                return null;
            }
            return parse.parse(value);
        } catch (ParseException ignored) {
        }
        return null;
    }
}
