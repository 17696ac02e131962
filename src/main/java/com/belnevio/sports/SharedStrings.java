/*
 * Process-wide static string slots; clear resets all three to null.
 */
package com.belnevio.sports;

public class SharedStrings {
    public static String value1;
    public static String value2;
    public static String value3;

    public static void clear() {
        value1 = null;
        value2 = null;
        value3 = null;
    }
}
