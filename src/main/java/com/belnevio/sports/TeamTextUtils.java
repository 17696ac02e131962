/*
 * String helpers for team text. They map null or "null" to empty, substitute a default team name,
 * parse colours with a fallback, and cut text to a GBK byte budget.
 */
package com.belnevio.sports;

import android.graphics.Color;
import android.text.TextUtils;

import com.yb.ballworld.information.R;

import java.io.UnsupportedEncodingException;

public class TeamTextUtils {
    public static String nullToEmpty(String str) {
        // The literal text "null", in any letter case, is treated like a null reference.
        return (str == null || "null".equalsIgnoreCase(str)) ? "" : str;
    }

    // Cuts the text so that its GBK encoding fits into twice the given number of characters.
    public static String truncateGbk(String str, int maxLength) {
        // Since each character needs at least one byte, the first cut is by count to 2 × maxLength
        // characters. The cut is then refined by GBK byte length. str must not be null, because
        // the StringBuilder constructor would throw.
        int byteLength;
        StringBuilder sb = new StringBuilder(str);
        int maxBytes = maxLength * 2;
        int length = str.length();
        if (length > maxBytes) {
            sb.setLength(maxBytes);
            length = maxBytes;
        }
        try {
            byteLength = sb.toString().getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If GBK is unavailable, the byte length counts as 0 and no byte-based cut happens.
            byteLength = 0;
        }
        if (byteLength > maxBytes) {
            // This drops half the excess bytes, rounded up, which assumes two-byte characters. For
            // example, with maxLength 2, three two-byte characters give 6 bytes against a limit of
            // 4, so the length becomes 3 − (3 / 2) = 2.
            sb.setLength(length - (((byteLength - maxBytes) + 1) / 2));
            // If the text is still longer than maxLength characters, the cut repeats on the
            // shortened text.
            if (sb.length() > maxLength) {
                String truncated = truncateGbk(sb.toString(), maxLength);
                sb.setLength(0);
                sb.append(truncated);
            }
        }
        // The trim can shorten the result below the budget.
        return sb.toString().trim();
    }

    public static String teamNameOrDefault(String str) {
        // An empty or null name becomes a localized placeholder string.
        return TextUtils.isEmpty(str) ? DensityUtils3.INSTANCE.getString(R.string.match_no_team_name_empty) : str;
    }

    public static int parseColorOr(String colorString, int defaultColor) {
        try {
            if (colorString != null) {
                // A value without '#' gets one prepended, so "FF0000" parses as "#FF0000". A
                // malformed value returns defaultColor.
                if (colorString.indexOf('#') < 0) {
                    colorString = "#" + colorString;
                }
                return Color.parseColor(colorString);
            }
            return defaultColor;
        } catch (Exception e) {
            return defaultColor;
        }
    }
}
