/*
 * Static helper returning an Icon's resource id through Icon.getResId.
 */
package com.belnevio.sports;

import android.graphics.drawable.Icon;

public final class IconResUtil {

    public static int getResId(Icon icon) {
        return icon.getResId();
    }
}
