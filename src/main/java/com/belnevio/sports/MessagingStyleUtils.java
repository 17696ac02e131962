/*
 * Static wrapper that sets whether a notification MessagingStyle is a group conversation and
 * returns that same style, so calls can be chained.
 */
package com.belnevio.sports;

import android.app.Notification;

public final class MessagingStyleUtils {

    public static Notification.MessagingStyle setGroupConversationEnabled(Notification.MessagingStyle messagingStyle, boolean isGroupConversation) {
        return messagingStyle.setGroupConversation(isGroupConversation);
    }
}
