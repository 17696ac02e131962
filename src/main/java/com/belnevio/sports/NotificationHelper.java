/*
 * Builds notifications for one fixed channel: the constructor registers that channel on Android O
 * and later, and both build methods return builders preset with title, text, small icon,
 * auto-cancel and the current onlyAlertOnce value. Neither method posts anything;
 * getNotificationManager exposes the manager for that.
 */
package com.belnevio.sports;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 通知栏：8.0 起在 app 自己的通知渠道下用系统的 Notification.Builder，之前用 NotificationCompat.Builder。
 * setOnlyAlertOnce2(true) 时同一条通知更新内容只在第一次提醒（下载进度）。
 */
public class NotificationHelper {
    /**
     * Fixed channel id; changing it registers a new channel beside the old one.
     */
    private static final String CHANNEL_ID = "sports_update";
    private static final String CHANNEL_NAME = "版本更新";

    private final Context context;
    private final NotificationManager notificationManager;
    /**
     * Read when a builder is made, so call setOnlyAlertOnce2 before building; builders made
     * earlier keep the old value.
     */
    private boolean onlyAlertOnce;

    public NotificationHelper(Context context) {
        // Uses the application context, so the helper never holds on to an Activity.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 下载进度不响铃：低重要性
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            // Registering an existing channel id again does not change its importance, so creating
            // several helpers leaves the first settings in place.
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void setOnlyAlertOnce2(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public Notification.Builder buildNotification(String title, String content, int icon) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Below O there are no channels, so the channel id is not used.
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder buildCompatNotification(String title, String content, int icon) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
    }
}
