/*
 * Null-guarded wrappers around SessionManager.getInstance: a missing manager means not ready and a
 * null session ID. isReady then checks the static SessionManager.isReady, not the instance.
 */
package com.belnevio.sports;

import android.content.Context;

public class SessionHelper {
    public static boolean isReady(Context context) {
        SessionManager accountManager =
                SessionManager.getInstance(context);
        if (accountManager == null) {
            return false;
        }
        return SessionManager.isReady();
    }

    public static String getSessionId(Context context) {
        SessionManager accountManager =
                SessionManager.getInstance(context);
        return accountManager == null ? null : accountManager.getSessionId();
    }
}
