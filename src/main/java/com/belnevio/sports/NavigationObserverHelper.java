/*
 * Static shortcut that reports success to a NavigationObserver with the given description.
 */
package com.belnevio.sports;

import io.rong.imlib.navigation.NavigationObserver;

public final class NavigationObserverHelper {
    public static void notifySuccess(NavigationObserver observer, String description, String reason) {
        observer.onSuccess(description);
    }
}
