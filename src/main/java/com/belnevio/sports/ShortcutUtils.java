/*
 * Reports whether a shortcut is cached by calling ShortcutInfo.isCached, which requires Android 11
 * (API 30) or later.
 */
package com.belnevio.sports;

import android.content.pm.ShortcutInfo;

public final class ShortcutUtils {
    public static boolean isShortcutCached(ShortcutInfo info) {
        return info.isCached();
    }
}
