// Stand-in for the Umeng APM (efs) SDK's log (not served): writes to the Android log.
package com.efs.sdk.base.core.util;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
