/*
 * Reports whether the given ShortcutManager can request pinned shortcuts; null throws.
 */
package com.belnevio.sports;

import android.content.pm.ShortcutManager;

public final class ShortcutUtils2 {
    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
