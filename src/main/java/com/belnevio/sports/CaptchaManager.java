/*
 * Runs a captcha through GTCaptcha4Client and reports the outcome on CaptchaCallback. startVerify
 * checks WebView support and builds a client whose success listener turns the returned JSON into a
 * CaptchaResult for GeeCheckApi.checkGee, so onSuccess fires only after that check succeeds. Every
 * listener re-reads the callback field, which release sets to null, so outcomes arriving after
 * release are dropped.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

import com.geetest.captcha.GTCaptcha4Client;
import com.yb.ballworld.common.callback.LifecycleCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaManager {
    /**
     * Must also be a LifecycleOwner, because the success path casts it when building the check
     * callback.
     */
    private Context context;
    private CaptchaCallback callback;
    /**
     * Replaced on every startVerify call; release and onConfigurationChanged reach only the latest
     * client.
     */
    private GTCaptcha4Client captchaClient;
    private GeeCheckApi captchaService = new GeeCheckApi();
    public CaptchaManager(Context context, CaptchaCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void release() {
        if (captchaClient != null) {
            captchaClient.destroy();
        }
        callback = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (captchaClient != null) {
            captchaClient.configurationChanged(newConfig);
        }
    }

    public void startVerify(){
        Pair<Boolean, String> isSupport = GTCaptcha4Client.isSupportWebView(context);
        boolean support = isSupport.first;
        // An unsupported WebView stops here only when a message comes back; with support false and
        // an empty message, verification still goes ahead.
        if (!support && !TextUtils.isEmpty(isSupport.second)) {
            ToastUtils.show(isSupport.second);
            return;
        }
        // 暂停WebView的定时器
        WebView webView = new WebView(context);
        // pauseTimers acts process-wide, pausing timers of every WebView in the app rather than
        // just this one, and the new view is not kept.
        webView.pauseTimers();
        // The client comes from CaptchaClientFactory; both listeners are attached before
        // verifyWithCaptcha starts the challenge.
        captchaClient = CaptchaClientFactory.INSTANCE.create(context)
                .addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
                    @Override
                    public void onSuccess(boolean status, String result) {
                        Log.e("Gee4Utils","onSuccess: "+result + ", status: "+status);
                        // Only a true status goes on to checkGee; false reports code -1 with a
                        // fixed message.
                        if (status){
                            try {
                                // All four keys lot_number, captcha_output, pass_token and
                                // gen_time must be present; a missing one throws JSONException,
                                // which is only printed, so the callback hears nothing for that
                                // attempt.
                                JSONObject resultObj = new JSONObject(result);
                                CaptchaResult captchaResult = new CaptchaResult();
                                captchaResult.setLotNumber(resultObj.getString("lot_number"));
                                captchaResult.setCaptchaOutput(resultObj.getString("captcha_output"));
                                captchaResult.setPassToken(resultObj.getString("pass_token"));
                                captchaResult.setGenTime(resultObj.getString("gen_time"));
                                // If context is not a LifecycleOwner this cast throws
                                // ClassCastException, which the JSONException catch does not
                                // handle.
                                captchaService.checkGee(captchaResult, new LifecycleCallback<String>((LifecycleOwner) context) {
                                    @Override
                                    public void onFailed(int code, String msg) {
                                        if (callback != null) {
                                            callback.onFailed(code, msg);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        Log.e("Gee4Utils","onSuccess: "+result + ", status: "+status);
                                        if (callback != null) {
                                            callback.onSuccess();
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed(-1, "用户答案验证错误");
                            }
                        }
                    }
                }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
                    /**
                     * 验证失败的回调
                     *
                     * @param errorMsg 错误信息
                     */
                    @Override
                    public void onFailure(String errorMsg) {
                        Log.e("Gee4Utils","onFailure:" + errorMsg + ", "+(Looper.getMainLooper() == Looper.myLooper()));
                        // Failures from the client always reach the callback as code -1 with the
                        // client's message.
                        if (callback != null) {
                            callback.onFailed(-1, errorMsg);
                        }
                    }
                }).verifyWithCaptcha();
    }

    public interface CaptchaCallback {
        void onFailed(int code, String errorMsg);
        void onSuccess();
    }
}
