// Stand-in for the WeChat open SDK (not served): the calls the app makes to WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** false when the request did not reach WeChat */
    boolean sendReq(BaseReq req);

    /** false when the intent holds no WeChat answer (the handler is then not called) */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
