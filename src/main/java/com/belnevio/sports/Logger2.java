/*
 * Info-logs a value under a fixed tag only while CdnConfigManager is enabled; any exception, such
 * as from a null value, is logged instead.
 */
package com.belnevio.sports;

import android.util.Log;

public class Logger2 {
    public static void logi(Object s) {
        try {
            if (CdnConfigManager.getInstance().enabled) {
                String tag = "TAGTAG";
                Log.i(tag, "logi: " + s.toString());
            }
        } catch (Exception e) {
            Log.i("TAGTAG", "logi: " + e.getLocalizedMessage());
        }
    }
}
