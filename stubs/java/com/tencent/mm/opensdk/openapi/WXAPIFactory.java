// Stand-in for the WeChat open SDK (not served): WeChat is not installed here (see IWXAPI).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NotInstalled();
    }

    /** WeChat as seen from a phone without it: nothing registers, nothing is sent, no answer comes back. */
    private static final class NotInstalled implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
            return false;
        }

        @Override
        public boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
