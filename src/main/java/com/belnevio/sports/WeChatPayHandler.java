/*
 * Starts a WeChat Pay request and routes the result back to the caller's callback. attach keys the
 * callback by a new extData string in a static map of weak references, then sends a PayReq
 * carrying that key. dispatchPayResult later looks the key up and reports success through
 * onStatusChanged(1) or failure through onResult(1, code, message). onDestroy removes this
 * instance's entries. Entries are not removed when a result arrives.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class WeChatPayHandler implements ActivityPresenter {
    private IWXAPI wxApi;
    private ResultCallback4 callback;
    private static HashMap<String, WeakReference<ResultCallback4>> pendingCallbacks = new HashMap<>();

    @Override
    public void attach(Activity context, ModelBase params, ResultCallback4 resultCallback) {
        try {
            // Parameters of any other type are rejected with code -100 and no request is made.
            if (!(params instanceof TextFieldsHolder)) {
                if (resultCallback != null) {
                    resultCallback.onResult(1, -100, "支付失败");
                }
                return;
            }
            // The key is the current time followed by the callback's hash: time 1000 and hash 42
            // give "100042". A null callback throws here, and the catch below prints it.
            String extData = System.currentTimeMillis() + "" + resultCallback.hashCode();
            // A weak reference lets the callback be collected. Its result is then silently
            // dropped.
            pendingCallbacks.put(extData, new WeakReference<ResultCallback4>(resultCallback));
            callback = resultCallback;
            sendPayRequest(context, extData, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendPayRequest(Context context, String extData, ModelBase params) {
        // The API object is created and registered with the configured app id on every request.
        wxApi = WXAPIFactory.createWXAPI(context, ThirdPartyAppConfig.currentConfig.getAppId());
        wxApi.registerApp(ThirdPartyAppConfig.currentConfig.getAppId());
        // With a non-null callback, a missing WeChat app reports -110 and stops. With a null
        // callback, execution falls through and the request is still sent.
        if (!wxApi.isWXAppInstalled()) {
            if (callback != null) {
                callback.onResult(1, -110, "未安装微信");
                return;
            }
        }
        PayReq request = new PayReq();
        // Each PayReq field comes from one TextFieldsHolder getter, and packageValue is fixed to
        // "Sign=WXPay".
        TextFieldsHolder req = (TextFieldsHolder) params;
        request.appId = req.getDescription();
        request.partnerId = req.getLabel();
        request.prepayId = req.getNote();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = req.getHint();
        request.timeStamp = req.getTitle();
        request.sign = req.getFooter();
        // extData returns with the pay result, and dispatchPayResult uses it to find the stored
        // callback.
        request.extData = extData;
        wxApi.sendReq(request);
    }

    @Override
    public void onDestroy() {
        // Removes only this instance's entries from the shared map, so pending callbacks of other
        // instances are kept.
        Iterator<WeakReference<ResultCallback4>> it = pendingCallbacks.values().iterator();
        // A cleared reference also matches when callback is null, for example on a second
        // onDestroy.
        while (it.hasNext()) {
            WeakReference<ResultCallback4> ref = it.next();
            if (ref == null || ref.get() == callback) {
                it.remove();
            }
        }
        callback = null;
    }

    /**
     * Unknown or empty keys and collected callbacks are ignored. A null response reports -100.
     * errCode 0 reports success, and any other code is passed with errStr, or the default text
     * when errStr is empty.
     */
    public static void dispatchPayResult(String extData, BaseResp baseResp) {
        try {
            if (TextUtils.isEmpty(extData) || !pendingCallbacks.containsKey(extData)) {
                return;
            }
            WeakReference<ResultCallback4> reference = pendingCallbacks.get(extData);
            if (reference == null || reference.get() == null) {
                return;
            }
            ResultCallback4 callback = reference.get();
            if (baseResp == null) {
                callback.onResult(1, -100, "支付失败");
                return;
            }
            if (baseResp.errCode == 0) {
                callback.onStatusChanged(1);
                return;
            } else {
                String msg = baseResp.errStr;
                if (TextUtils.isEmpty(msg)) {
                    msg = "支付失败";
                }
                callback.onResult(1, baseResp.errCode, msg);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
