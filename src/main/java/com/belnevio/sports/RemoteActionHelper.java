/*
 * Static shortcut returning whether a RemoteAction's icon should be shown.
 */
package com.belnevio.sports;

import android.app.RemoteAction;

public final class RemoteActionHelper {
    public static boolean isIconVisible(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }
}
