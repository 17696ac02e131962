/*
 * Static root heuristic. It checks Build.TAGS for test-keys, then probes a fixed list of su binary
 * and Superuser.apk paths. Every hit is reported to an optional listener, and the method returns
 * true if any check matched.
 */
package com.belnevio.sports;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * 检查设备是否已 root：系统签名为 test-keys，或常见位置有 su / Superuser.apk。
 * 每条命中都通过 ResultListener 报告一句说明。
 */
public final class RootChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    public interface ResultListener {
        void onFound(String msg);
    }

    private RootChecker() {
    }

    public static boolean isRooted(Context context, ResultListener listener) {
        boolean rooted = false;
        String tags = Build.TAGS;
        // The null guard means a missing Build.TAGS simply skips this check.
        if (tags != null && tags.contains("test-keys")) {
            report(listener, "build tags: " + tags);
            rooted = true;
        }
        // The loop does not stop at the first hit, so the listener hears about every path that
        // exists. For example, it gets two calls when both /system/bin/su and /sbin/su are
        // present.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                report(listener, "found: " + path);
                rooted = true;
            }
        }
        return rooted;
    }

    private static void report(ResultListener listener, String msg) {
        if (listener != null) {
            listener.onFound(msg);
        }
    }
}
