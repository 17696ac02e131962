/*
 * Helpers that measure the gap between a current time and a match time given as epoch
 * milliseconds, either as a short label or as one numeric component. The label method works on the
 * exact difference, while the two int methods first round both instants down to the minute by
 * formatting and reparsing in the default time zone. The int methods pick the returned unit from
 * the TimeType codes and return 0 when any step throws.
 */
package com.yb.ballworld.score.common.utils;

import com.belnevio.sports.CommentInputUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IndexDateUtil {
    interface TimeType {
        int day = 1;
        int houre = 2;
        int minite = 3;
    }

    /**
     * Builds the prefix plus whole hours and leftover minutes of the absolute gap, omitting either
     * part when it is 0. Example: a gap of 5,430,000 ms is 5430 s, hour 1, minute (5430-3600)/60 =
     * 30, giving 赛中1h30' when the match time is not earlier than now; a gap under a minute yields
     * only the prefix.
     */
    public static String timeDis(long currentMilTime,String matchTime){
        long matchMilTime = CommentInputUtil.toLong(matchTime);
        long dis = matchMilTime-currentMilTime;
        dis = Math.abs(dis);
        dis /= 1000;
        int hour = (int) (dis/3600);
        int minute = (int) (dis-hour*3600)/60;
        StringBuilder hourBuffer = new StringBuilder();
        StringBuilder minuteBuffer = new StringBuilder();
        String disNoHour = (matchMilTime-currentMilTime)>=0?"赛中":"赛前";

        if(hour==0){
            hourBuffer.append("");
        }else{
            hourBuffer.append(Math.abs(hour));
            hourBuffer.append("h");
        }
        if(minute==0){
            minuteBuffer.append("");
        }else{
            minuteBuffer.append(Math.abs(minute));
            minuteBuffer.append("'");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(disNoHour);
        sb.append(hourBuffer.toString());
        sb.append(minuteBuffer.toString());
        return sb.toString();
    }

    public static int timeDistance(int type,String currentMilTime,String matcgMilTime) {
        try {
            // Formatting to yyyy-MM-dd HH:mm and parsing back drops seconds and milliseconds, so
            // diff is a whole number of minutes.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date1 = new Date(Long.valueOf(currentMilTime));
            Date date2 = new Date(Long.valueOf(matcgMilTime));
            String time1 = format.format(date1);
            String time2 = format.format(date2);
            Date d1 = format.parse(time1);
            Date d2 = format.parse(time2);
            long diff = d2.getTime() - d1.getTime();
            // Splits the difference into days, leftover hours and leftover minutes; 93,900,000 ms
            // gives day 1, hour 26-24 = 2, minute 1565-1440-120 = 5, and a negative difference
            // gives negative parts because division truncates toward zero.
            int day = (int) (diff / (1000 * 60 * 60 * 24));
            int hour = (int) (diff / (1000 * 60 * 60)) - day * 24;
            int minute = (int) (diff / (1000 * 60)) - day * 24 * 60 - hour * 60;
            // Type 1 returns days, 2 returns hours, and any other value, not only 3, returns
            // minutes.
            if(type==TimeType.day){
                return day;
            }else if(type==TimeType.houre){
                return hour;
            }else{
                return minute;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int timeDis(int type,String currentMilTime,String matcgMilTime){
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date1 = new Date(Long.valueOf(currentMilTime));
            Date date2 = new Date(Long.valueOf(matcgMilTime));
            String time1 = format.format(date1);
            String time2 = format.format(date2);
            Date d1 = format.parse(time1);
            Date d2 = format.parse(time2);
            long diff = d2.getTime() - d1.getTime();
            // Hours are not reduced modulo 24 here: the same 93,900,000 ms gives hour 26 and
            // minute 5; type 2 returns hours and every other type minutes.
            int hour = (int) (diff / (1000 * 60 * 60));
            int minute = (int) (diff / (1000 * 60)) - hour * 60;
            if(type==TimeType.houre){
                return hour;
            }else{
                return minute;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getCurrentTimeMillis(long millis){
        return String.valueOf(millis);
    }
}
