/*
 * Returns the type constant reported by an Android Icon's getType.
 */
package com.belnevio.sports;

import android.graphics.drawable.Icon;

public final class IconTypeUtils {

    public static int getIconType(Icon icon) {
        return icon.getType();
    }
}
