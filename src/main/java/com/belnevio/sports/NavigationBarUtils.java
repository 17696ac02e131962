/*
 * Looks up the platform dimension by name at runtime, because it is not a public constant, and
 * returns it in pixels.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;

/**
 * 导航栏高度（系统资源 navigation_bar_height），取不到时为 0。
 */
public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which gives 0 here. The size is
        // rounded to whole pixels.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
