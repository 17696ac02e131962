/*
 * Returns the session token; if it is null or empty, it also calls TokenManager.fetchToken but
 * still returns that value.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class UserTokenHelper {
    public static String getToken() {
        String token = UserSession.getToken();
        if (TextUtils.isEmpty(token)) {
            TokenManager.getInstance().fetchToken();
        }
        return token;
    }
}
