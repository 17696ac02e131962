/*
 * Returns the conversation id of a NotificationChannel, a platform call available from API level
 * 30.
 */
package com.belnevio.sports;

import android.app.NotificationChannel;

public final class NotificationChannelUtils {
	public static String getChannelConversationId(NotificationChannel channel) {
		return channel.getConversationId();
	}
}
