/*
 * Two public static int mode values, 1 and 2; neither is final.
 */
package com.belnevio.sports;

public class ModeConstants {
    public static int MODE_FIRST = 1;
    public static int MODE_SECOND = 2;
}
