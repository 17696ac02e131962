/*
 * Reports whether a notification channel is marked as an important conversation.
 */
package com.belnevio.sports;

import android.app.NotificationChannel;

public final class NotificationChannelUtils2 {

    public static boolean isImportantConversation(NotificationChannel ch) {
        return ch.isImportantConversation();
    }
}
