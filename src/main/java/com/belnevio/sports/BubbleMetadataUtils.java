/*
 * Static helper returning the shortcut id of a notification's BubbleMetadata.
 */
package com.belnevio.sports;

import android.app.Notification;

public final class BubbleMetadataUtils {
  public static String getShortcutId(Notification.BubbleMetadata metadata) {
    return metadata.getShortcutId();
  }
}
