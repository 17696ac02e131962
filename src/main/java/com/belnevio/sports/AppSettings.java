/*
 * Holds a single eagerly created shared instance and one public, mutable static string.
 */
package com.belnevio.sports;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static String cachedValue = "";
}
