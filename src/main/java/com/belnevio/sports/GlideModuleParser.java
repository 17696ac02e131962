package com.belnevio.sports;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import com.bumptech.glide.module.GlideModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for parsing {@link GlideModule}s in an application's
 * {@link android.content.pm.PackageManager} entry.
 */
public final class GlideModuleParser {

    private final Context context;

    public GlideModuleParser(Context context) {
        this.context = context;
    }

    /**
     * Returns a list of {@link GlideModule}s parsed from the {@code <meta-data>}
     * name/value pairs in {@code AndroidManifest.xml} whose value is {@code GlideModule}
     * and whose name is the full path to the implementing class. Failures are logged and skipped.
     */
    public List<GlideModule> parseModules() {
        List<GlideModule> modules = new ArrayList<>();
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
                        GlideModule module = parseModule(key);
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

    private static GlideModule parseModule(String className) {
        try {
            // The class needs an accessible no-arg constructor. Instances that are not
            // GlideModule are dropped without logging.
            Object module = Class.forName(className).newInstance();
            if (!(module instanceof GlideModule)) {
                return null;
            }
            return (GlideModule) module;
        } catch (Exception e) {
            Log.w("ManifestParser", e);
            return null;
        }
    }
}
