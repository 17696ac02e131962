/*
 * Reads the app's version name for its own package from the PackageManager, and returns an empty
 * string when the name is null or the package lookup fails.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用的版本名（上报时带上）；取不到时为空串。
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
