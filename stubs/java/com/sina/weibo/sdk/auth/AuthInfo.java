// Stand-in for the Weibo SDK (the served 11.11.1 takes shareMessage(Activity, ..)): the app's Weibo
// registration; nothing checks it here.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
