/*
 * Requests a user's PersonalInfo from the author-space endpoint and passes the parsed result to a
 * LifecycleCallback. Both fetch methods tie the subscription to the callback's lifecycle owner
 * through RxLife and deliver on the main thread; they differ only in base path and error consumer.
 * The static helpers forward an ErrorInfo's code and message to callback.onFailed.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.PersonalInfo;

import java.util.HashMap;

/**
 * 个人信息API
 */
public class PersonalInfoApi extends NetworkApi {

    public static HashMap<String, String> getApiMap() {
        // Builds a new map from the relative endpoint path to its description on each call.
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("/qiutx-news/app/post/author/space/", "个人空间用户信息");
        return apiMap;
    }

    public static void onRequestFailed(LifecycleCallback callback, ErrorInfo error) {
        callback.onFailed(error.getCode(), error.getMsg());
    }

    public static void onRequestError(LifecycleCallback callback, ErrorInfo error) {
        callback.onFailed(error.getCode(), error.getMsg());
    }

    /**
     * 获取个人信息
     *
     * @param userId   用户ID
     * @param callback 回调
     */
    public Disposable fetchPersonalInfo(String userId, LifecycleCallback<PersonalInfo> callback) {

        // The full URL is the live base URL, then the path, then the user id appended as is.
        return this.getApi(RequestBuilder2.create(NetworkApi.getLiveBaseUrl()+"/post/author/space/" + userId))
                .parseAs(PersonalInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> {
                    callback.onSuccess(data);
                }, new ToastErrorConsumer(callback));
    }

    /**
     * 获取个人信息
     *
     * @param userId   用户ID
     * @param callback 回调
     */
    public Disposable fetchPersonalInfoFallback(String userId, LifecycleCallback<PersonalInfo> callback) {

        // Uses the relative path instead and routes errors to LoadErrorConsumer2.
        return this.getApi(RequestBuilder2.create("/qiutx-news/app/post/author/space/" + userId))
                .parseAs(PersonalInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> {
                    callback.onSuccess(data);
                }, new LoadErrorConsumer2(callback));
    }

    /** 错误码与提示交给回调，不弹提示（ToastErrorConsumer 调用）。 */
    public static void notifyFailureQuietly(LifecycleCallback callback, ErrorInfo error) {
        callback.onFailed(error.getCode(), error.getMsg());
    }
}
