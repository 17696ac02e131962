/*
 * Converts dp to pixels using the display density, and reports the screen size in pixels from a
 * Context.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;

public class DisplayUtils2 {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float f) {
        // A null context gives -1 instead of throwing. For example, 2 dp at density 3.0 gives 6.0.
        return context == null ? -1.0f : getDensity(context) * f;
    }

    /**
     * Adds 0.5 and then truncates, which rounds half up for positive values. For example, 1.5 dp
     * at density 1.5 gives 2.25 + 0.5 = 2.75, which truncates to 2. A null context gives -1 + 0.5
     * = -0.5, which truncates to 0.
     */
    public static int dpToPxRounded(Context context, float f) {
        return (int) (dpToPx(context, f) + 0.5f);
    }

    /**
     * The cast to Activity happens after at most one unwrap, so a ClassCastException is thrown
     * when neither the context nor its base is an Activity.
     */
    public static DisplayMetrics getMetrics(Context context) {
        // A wrapper that is not itself an Activity is unwrapped to its base context
        Activity activity = (Activity) (!(context instanceof Activity) && context instanceof ContextWrapper
                ? ((ContextWrapper) context).getBaseContext() : context);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }


    public static int getScreenHeight(Context context) {

        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Unlike getScreenWidth and getScreenHeight, this reads the Activity window's default display
     * rather than the resource metrics.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = getMetrics(context);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {

        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
