/*
 * Static accessor that returns the URI an Icon was created from.
 */
package com.belnevio.sports;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class NotificationIconUtils {

    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }
}
