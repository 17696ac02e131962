/*
 * Static string helpers: quote wraps non-empty text in double quotes, and truncateToSixChars
 * shortens text and substitutes a fixed fallback.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class StringUtils5 {

    public static String quote(String str) {
        // Null or empty input returns an empty string, not a pair of quotes.
        return TextUtils.isEmpty(str) ? "" : "\"" + str + "\"";
    }

    public static String truncateToSixChars(String input) {
        String output = "星河赛事";
        try {
            // Null or empty input gives the fallback, and a nine-character input returns its first
            // six characters.
            if (TextUtils.isEmpty(input)) {
                input = "星河赛事";
            } else if (input.length() > 6) {
                input = input.substring(0, 6);
            }
            output = input;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }
}
