/*
 * Writes info and error messages to Logcat under the tag share_util_log, only for non-empty text
 * and only when ThirdPartyAppConfig.currentConfig exists and reports debug mode; otherwise calls
 * do nothing.
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.util.Log;

public class ShareLog {

    public static void logInfo(String log) {
        if (!TextUtils.isEmpty(log)) {
            if (ThirdPartyAppConfig.currentConfig != null && ThirdPartyAppConfig.currentConfig.isDebug()) {
                Log.i("share_util_log", log);
            }
        }
    }

    public static void logError(String log) {
        if (!TextUtils.isEmpty(log)) {
            if (ThirdPartyAppConfig.currentConfig != null && ThirdPartyAppConfig.currentConfig.isDebug()) {
                Log.e("share_util_log", log);
            }
        }
    }

}
