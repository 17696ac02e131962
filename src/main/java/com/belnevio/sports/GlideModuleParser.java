package com.belnevio.sports;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for parsing {@link ManifestModule}s in an application's
 * {@link android.content.pm.PackageManager} entry.
 */
public final class GlideModuleParser {

    private final Context context;

    public GlideModuleParser(Context context) {
        this.context = context;
    }

    /**
     * Returns a list of {@link ManifestModule}s parsed from the {@code <meta-data>}
     * name/value pairs in {@code AndroidManifest.xml} whose value is {@code GlideModule}
     * and whose name is the full path to the implementing class. Failures are logged and skipped.
     */
    public List<ManifestModule> parseModules() {
        List<ManifestModule> modules = new ArrayList<>();
        // Any failure outside parseModule ends the scan, but modules already collected are still
        // returned.
        try {
            ApplicationInfo appInfo =
                    context
                            .getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, giving an empty list.
            BaseBundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // The value must equal "GlideModule" exactly. The key is taken as the class
                    // name.
                    if ("GlideModule".equals(appInfo.metaData.get(key))) {
                        ManifestModule module = parseModule(key);
                        if (module != null) {
                            modules.add(module);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w("ManifestParser", e);
        }
        return modules;
    }

    private static ManifestModule parseModule(String className) {
        try {
            // The class needs an accessible no-arg constructor. Instances that are not
            // ManifestModule are dropped without logging.
            Object module = Class.forName(className).newInstance();
            if (!(module instanceof ManifestModule)) {
                return null;
            }
            return (ManifestModule) module;
        } catch (Exception e) {
            Log.w("ManifestParser", e);
            return null;
        }
    }
}
