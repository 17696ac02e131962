/*
 * Returns the given string, or an empty string when it is null or empty.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class NullSafeStrings {

    public static String nonNullOrEmpty(String rawStr) {

        return TextUtils.isEmpty(rawStr) ? "" : rawStr;
    }
}
