/*
 * Sets a notification channel group's description; setDescription needs API level 28 or later.
 */
package com.belnevio.sports;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupHelper {
    public static void setGroupDescription(NotificationChannelGroup group, String description) {
        group.setDescription(description);
    }
}
