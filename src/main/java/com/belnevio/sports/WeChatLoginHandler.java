/*
 * Runs WeChat OAuth login through the WeChat SDK and reports the outcome to a LoginCallback. The
 * constructor creates and registers the IWXAPI with the app id from ThirdPartyAppConfig.current.
 * reset sends the authorization request, and onReceive later parses the intent that returns. A
 * successful response with a non-empty code becomes a LoginRequest tagged with the platform id
 * from getStatus. A user cancel maps to onCancel, and every other outcome maps to onFailure with
 * code 100.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录接口直接调用微信sdk
 */
public class WeChatLoginHandler implements ServiceCallback {
    private LoginCallback callback;
    private IWXAPI wxApi;

    public WeChatLoginHandler(Activity activity, LoginCallback callback) {
        this.callback = callback;
        // ThirdPartyAppConfig.current must be set before construction, and the same app id is used
        // both to create and to register the API.
        wxApi = WXAPIFactory.createWXAPI(activity, ThirdPartyAppConfig.current.getAppId(), false);
        wxApi.registerApp(ThirdPartyAppConfig.current.getAppId());
    }

    @Override
    public int getStatus() {
        // This value tags every callback and the platform field of the LoginRequest.
        return 7;
    }

    @Override
    public void onReceive(Intent intent) {
        // With no callback the intent is ignored and never passed to the SDK.
        if (callback == null) {
            return;
        }
        if (intent == null) {
            callback.onFailure(getStatus(), 100, "授权失败");
            return;
        }
        wxApi.handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                // Requests coming from WeChat are only logged and produce no callback.
                if (baseReq != null && baseReq instanceof SendAuth.Req) {
                    Logan.i("0xAuth/wechat", "type=" + baseReq.getType());
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {
                // Any response that is not a SendAuth.Resp, or a null one, reports failure.
                if (baseResp != null && baseResp instanceof SendAuth.Resp) {
                    int type = baseResp.getType();
                    int errcode = baseResp.errCode;
                    // These values are used only for the log line below.
                    String msg = StringUtils6.orEmpty(baseResp.errStr);
                    String state = StringUtils6.orEmpty(((SendAuth.Resp) baseResp).state);
                    String code = StringUtils6.orEmpty(((SendAuth.Resp) baseResp).code);
                    Logan.i("0xAuth/wechat",
                            "type=" + type + "errcode=" + errcode + "/msg=" + msg + "/state=" + state + "/code=" + code);

                    // Success requires response type 1 and error code 0, and even then an empty
                    // code counts as failure.
                    if (baseResp.getType() == 1 && baseResp.errCode == 0) {
                        String authCode = ((SendAuth.Resp) baseResp).code;
                        if (TextUtils.isEmpty(authCode)) {
                            callback.onFailure(getStatus(), 100, "授权失败");
                            return;
                        }
                        LoginRequest request = new LoginRequest();
                        request.setPlatform(getStatus());
                        request.setAuthCode(authCode);
                        // The auth code fills both the authCode and token fields.
                        request.setToken(authCode);
                        callback.onSuccess(getStatus(), request);
                    } else {
                        // A user cancel is reported separately from other errors.
                        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                            callback.onCancel(getStatus());
                        } else {
                            callback.onFailure(getStatus(), 100, "授权失败");
                        }
                    }
                } else {
                    callback.onFailure(getStatus(), 100, "授权失败");
                }
            }
        });
    }

    @Override
    public void reset() {
        if (wxApi != null) {
            // When WeChat is not installed, no request is sent and the callback receives the
            // not-installed message.
            if (!wxApi.isWXAppInstalled()) {
                if (callback != null) {
                    callback.onFailure(getStatus(), 100, "微信未安装");
                }
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the snsapi_userinfo scope. The state value returns in the response and is
            // only logged in onReceive.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            wxApi.sendReq(req);
        } else {
            if (callback != null) {
                callback.onFailure(getStatus(), 100, "授权失败");
            }
        }
    }
}
