package com.belnevio.sports;

import android.graphics.drawable.Icon;

/**
 * Static helpers for Icon.
 */
public final class IconUtils2 {

    /**
     * Returns the resource package of the icon.
     */
    public static String getResourcePackage(Icon icon){
        // getResPackage throws IllegalStateException for icons that are not resource-type.
        return icon.getResPackage();
    }
}
