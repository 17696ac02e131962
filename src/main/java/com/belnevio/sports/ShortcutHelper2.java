/*
 * Removes long-lived shortcuts by id through the given ShortcutManager.
 */
package com.belnevio.sports;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper2 {


    public static void removeShortcuts(ShortcutManager shortcutManager, List shortcutIds) {
        // removeLongLivedShortcuts exists only from Android API level 30.
        shortcutManager.removeLongLivedShortcuts(shortcutIds);
    }


}
