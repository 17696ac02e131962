/*
 * Posts a captcha result as JSON to the Gee check path and hands the String reply to the
 * callback's onSuccess, with the subscription tied to the callback's owner through
 * RxLife.asOnMain. Errors go to ApiErrorConsumer. notifyFailure forwards an ErrorInfo's code and
 * message to onFailed and rethrows anything thrown as it is.
 */
package com.belnevio.sports;

import com.google.gson.Gson;
import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 网络请求：Gee验证码校验接口
 * 提供Gee验证码校验相关的网络请求
 */
public class GeeCheckApi extends NetworkApi {

    /**
     * 将请求错误转交给回调
     */
    public static void notifyFailure(LifecycleCallback callback, ErrorInfo error) {
        try {
            doNotifyFailure(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void doNotifyFailure(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getCode(), error.getMessage());
    }

    /**
     * 校验Gee验证码
     * 使用Gee验证码结果进行校验
     * @param body Gee验证码结果体
     * @param callback 回调接口
     * @return Disposable对象，用于取消请求
     */
    public Disposable checkGee(CaptchaResult body, LifecycleCallback<String> callback) {
        // The base URL is prepended here, whereas CommunityPostApi passes relative paths to the
        // same builder.
        return getApi(RequestBuilder2.post(NetworkApi.getBaseUrl() + "/qiutx-passport/app/v4/validate/gee/check"))
                .setJsonBody(new Gson().toJson(body))
                .asBean(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(response -> {
                    callback.onSuccess(response);
                },new ApiErrorConsumer(callback));
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable escape unchanged with no throws declaration.
        throw (T) thrown;
    }

}
