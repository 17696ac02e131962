/*
 * Schedules a one-shot broadcast of the given intent at a wall-clock time, waking the device, with
 * the request code and delivery window read from the intent's own extras.
 */
package com.belnevio.sports;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 定时启动广播接收器
 *
 */

public class AlarmScheduler {


    public static void scheduleAlarm(Context context, long triggerAtMillis, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The "id" extra (0 if absent) is the request code, so alarms with different ids coexist;
        // FLAG_CANCEL_CURRENT replaces a matching earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                intent.getIntExtra("id", 0), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis,
                (int) intent.getLongExtra("intervalMillis", 0), pendingIntent);
    }
}
