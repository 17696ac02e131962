/*
 * Forwards to MessagingStyle.addHistoricMessage and returns the style it gives back, so calls can
 * be chained.
 */
package com.belnevio.sports;

import android.app.Notification;

public final class MessagingStyleUtil {

    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        return style.addHistoricMessage(message);
    }
}
