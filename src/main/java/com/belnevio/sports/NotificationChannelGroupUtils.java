/*
 * Static accessor that returns the description text of a notification channel group.
 */
package com.belnevio.sports;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupUtils {

    public static String getGroupDescription(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getDescription();
    }
}
