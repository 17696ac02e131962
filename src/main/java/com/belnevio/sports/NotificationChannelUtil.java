/*
 * Static helper that returns a notification channel's parent channel id.
 */
package com.belnevio.sports;

import android.app.NotificationChannel;

public final class NotificationChannelUtil {
    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }
}
