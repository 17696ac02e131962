/*
 * Replaces null with an empty string and passes every other value through unchanged.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class StringDefaults {
    public static String emptyToDefault(String v) {
        return TextUtils.isEmpty(v) ? "" : v;
    }
}
