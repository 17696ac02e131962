/*
 * Character helpers backed by one map, loaded from CharMapLoader when the class initializes.
 */
package com.belnevio.sports;

import java.util.Map;

public final class ChineseTextUtils {

    private static final Map<String, String> charMap = CharMapLoader.load();

    /**
     * Looks the char up as a one-char string. An unmapped char comes back unchanged, and a mapped
     * value contributes only its first char.
     */
    public static char convertChar(char ch) {
        String str = charMap.get(String.valueOf(ch));
        return str == null ? ch : str.charAt(0);
    }

    public static boolean isChineseChar(char ch) {
        String str = String.valueOf(ch);
        // True for code point 12295, or for a single char in the range U+4E00 to U+9FA5.
        return 12295 == ch || str.matches("[\\u4e00-\\u9fa5]");
    }

    public static String convertText(String text) {
        StringBuilder builder = new StringBuilder();
        int size = text.length();
        for (int i = 0; i < size; i++) {
            builder.append(convertChar(text.charAt(i)));
        }
        return builder.toString();
    }

}
