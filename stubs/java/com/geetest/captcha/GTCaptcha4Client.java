// Stand-in for the GeeTest captcha v4 SDK (not served): no puzzle is shown; verifyWithCaptcha() answers,
// on the main thread, with a fresh result in the SDK's JSON form, which the app's own path then has the
// server check (GeeCheckApi).
package com.geetest.captcha;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GTCaptcha4Client {

    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private boolean destroyed;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    /** The WebView the puzzle needs is there: (true, no message). */
    public static Pair<Boolean, String> isSupportWebView(Context context) {
        return new Pair<>(true, null);
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            try {
                JSONObject result = new JSONObject()
                        .put("lot_number", UUID.randomUUID().toString().replace("-", ""))
                        .put("captcha_output", UUID.randomUUID().toString())
                        .put("pass_token", UUID.randomUUID().toString().replace("-", ""))
                        .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
                if (successListener != null) {
                    successListener.onSuccess(true, result.toString());
                }
            } catch (JSONException e) {
                if (failureListener != null) {
                    failureListener.onFailure(String.valueOf(e.getMessage()));
                }
            }
        });
        return this;
    }

    /** No puzzle view to lay out again. */
    public void configurationChanged(Configuration newConfig) {
    }

    /** A destroyed client answers no pending verification. */
    public void destroy() {
        destroyed = true;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String result);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
