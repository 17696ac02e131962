/*
 * Static wrapper that sets visibility for the given inset types on a WindowInsets.Builder and
 * returns that builder.
 */
package com.belnevio.sports;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static WindowInsets.Builder setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        return builder.setVisible(typeMask, visible);
    }
}
