/*
 * Wraps ShortcutManager.createShortcutResultIntent, returning the Intent the platform builds for
 * the given ShortcutInfo.
 */
package com.belnevio.sports;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutIntents {

    public static Intent createShortcutIntent(ShortcutManager shortcutManager,
                                              ShortcutInfo shortcut) {
        return shortcutManager.createShortcutResultIntent(shortcut);
    }

}
