/*
 * Registers this device for push by sending its registration id, the app key and the logged-in
 * user's id through a shared ImApi. Failures and successes of that request are only logged.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.UiCallback;

public class PushRegistrar {

    /**
     * A single ImApi is created when the class loads and is shared by every registerPush call.
     */
    private static ImApi pushClient;

    static {
        pushClient = new ImApi();
    }

    public static String getRegistrationId() {
        return "";
    }

    public static void initPush(Context context) {
    }


    public static void registerPush() {
        String registrationID = getRegistrationId();
        // Nothing is sent without a registration id.
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        Logan.d("PushManager", "registrationId: " + registrationID);
        String appKey = ResUtils.getAppKey();
        // userId stays empty unless a user is present with a positive uid; for example, uid 42 is
        // sent as "42".
        String userId = "";
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getUid() > 0) {
                userId = userInfo.getUid() + "";
            }
        }
        pushClient.registerJPush(registrationID, appKey, userId, new UiCallback<String>() {
            @Override
            public void onUIFailed(int errorCode, String msg) {
                Logan.d("PushManager", "onUIFailed: " + errorCode + ", " + msg);
            }

            @Override
            public void onUISuccess(String data) {
                Logan.d("PushManager", "onUISuccess: " + data);
            }
        });
    }

}
