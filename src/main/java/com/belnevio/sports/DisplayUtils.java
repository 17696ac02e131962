/*
 * Static helpers that read display values from an Android Context: the status bar height, the
 * window manager service, and a dp to pixel conversion.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.TypedValue;
import android.view.WindowManager;

public class DisplayUtils {
    public static double getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(AppConstants3.IDENTIFIER_NAME, AppConstants3.IDENTIFIER_TYPE, AppConstants3.IDENTIFIER_PACKAGE);
        // getIdentifier returns 0 when no matching resource exists, and in that case the height
        // stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int dpToPx(Context context, float dp) {
        // The int cast truncates, so 1.5dp at density 3 gives 4.5 and is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
