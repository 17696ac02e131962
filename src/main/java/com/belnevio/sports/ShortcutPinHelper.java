/*
 * Passes the shortcut and the IntentSender straight to ShortcutManager.requestPinShortcut and
 * returns its result without checks; a null manager throws NullPointerException.
 */
package com.belnevio.sports;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * 请求将快捷方式固定到桌面。
 */
public final class ShortcutPinHelper {

    public static boolean requestPin(ShortcutManager shortcutManager,
                              ShortcutInfo shortcutInfo,
                              IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
