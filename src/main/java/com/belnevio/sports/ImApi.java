/*
 * Sends the chat and push related requests: sensitive-content checks, account-id and token
 * fetches, and upload of a push registration id, each built with getApi on NetworkApi.getBaseUrl()
 * plus a fixed path. Responses are parsed as a String or FilterResult. Success goes to the
 * caller's onSuccess, while failure goes through a failSafe* wrapper that calls a deliver*Error
 * method, which forwards the error code and message to onFailed. The two filter methods pick a
 * per-user or visitor endpoint from the session user. The accid, token and registration methods
 * return their Disposable, and the filter methods return nothing.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.callback.UiCallback;

import java.util.HashMap;

import org.json.JSONObject;

public class ImApi extends NetworkApi {

    /**
     * Builds a fresh eight-entry map on every call, pairing endpoint paths with descriptions, so
     * each caller gets its own map and may change it.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("/qiutx-usercenter/getRongCloud/token", "获取融云Token");
        map.put("/qiutx-usercenter/registerJg", "获取极光Token");
        map.put("/qiutx-usercenter/getNim/accid", "获取云信Token");
        map.put("/qiutx-news/app/chat/commonFilter", "聊天室敏感词检测");
        map.put("/qiutx-news/app/chat/inspection", "检查敏感词");
        map.put("/qiutx-score/jpush/registration", "上报极光推送ID");
        map.put("/qiutx-support/im/message/userAuth", "mqtt用户授权");
        map.put("/qiutx-support/im/message/sendMessage", "mqtt发送消息");
        return map;
    }

    /**
     * 检查敏感词
     *
     * @param content  待过滤内容
     * @param listener 响应回调
     * @param enumItem 过滤词项类型
     */
    @Deprecated
    public void checkContentFilter(String content, UiCallback<String> listener, String enumItem) {
        // The session user decides the branch: only a user with a non-null uid gets the per-user
        // POST, and anyone else, including a null session user, falls to the visitor GET.
        UserInfo userInfo = UserSession.getUserInfo();
        ApiObservable<String> observable;
        if (userInfo != null && userInfo.getUid() != null) {
            String userId = userInfo.getUid().toString();
            // The JSON body carries content, userId and enumItem, and the response body is parsed
            // as a raw String that reaches listener.onSuccess unchanged.
            observable = getApi(HttpRequests.postJson(NetworkApi.getBaseUrl() + "/qiutx-news/app/chat/commonFilter"))
                    .add("content", content)
                    .add("userId", userId)
                    .add("enumItem", enumItem)
                    .asClass(String.class);
            // The Consumer2 cast marks the second lambda as the error handler, and failSafeFilter
            // turns the ErrorInfo into onFailed(code, message).
            observable.subscribe(
                    data -> deliverFilterString(listener, data)
                    , (Consumer2) error -> failSafeFilter(listener, error)
            );
        } else {
            // The visitor request has no body or query parameters, so none of the method's
            // arguments are sent on this path.
            observable = getApi(HttpRequests.get(NetworkApi.getBaseUrl() + "/qiutx-news/app/chat/visitor/commonFilter"))
                    .asClass(String.class);
            observable.subscribe(
                    data -> deliverVisitorFilterString(listener, data)
                    , (Consumer2) error -> failSafeVisitorFilterError(listener, error)
            );
        }
    }

    /**
     * 检查敏感词
     *
     * @param content  待过滤内容
     * @param length   长度
     * @param callback 响应回调
     * @param enumItem 过滤词项类型
     */
    public void checkContentFilterRx(String content, int length, OwnedCallback<? super FilterResult> callback, String enumItem) {
        // Uses the same branching rule as checkContentFilter; userId is built by string
        // concatenation, which gives the same text as toString for a non-null uid.
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null && userInfo.getUid() != null) {
            String userId = userInfo.getUid() + "";
            // Adds a length field and parses into FilterResult; RxLife.asOnMain binds the
            // subscription to callback.getOwner()'s lifecycle and delivers results on the main
            // thread.
            getApi(HttpRequests.postJson(NetworkApi.getBaseUrl() + "/qiutx-news/app/chat/commonFilter"))
                    .add("content", content)
                    .add("length", length)
                    .add("userId", userId)
                    .add("enumItem", enumItem)
                    .asClass(FilterResult.class)
                    .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                    .subscribe(
                            data -> deliverFilterResult(callback, data)
                            , (Consumer2) error -> failSafeFilterFailure(callback, error)
                    );
        } else {
            // Visitor variant with the same lifecycle binding; as in checkContentFilter, none of
            // the method's arguments are sent.
            getApi(HttpRequests.get(NetworkApi.getBaseUrl() + "/qiutx-news/app/chat/visitor/commonFilter"))
                    .asClass(FilterResult.class)
                    .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                    .subscribe(
                            data -> deliverVisitorFilterResult(callback, data)
                            , (Consumer2) error -> failSafeVisitorFilter(callback, error)
                    );
        }
    }

    /**
     * 获取云信accid
     *
     * @param deviceId 设备id
     * @param isLogin  登录标识
     * @param callback 响应回调
     */
    public Disposable fetchNimAccid(String deviceId, int isLogin, UiCallback<String> callback) {
        // Form-encoded POST with a fixed source of "android"; no lifecycle binding is applied, so
        // the returned Disposable is the caller's only way to cancel.
        return getApi(HttpRequests.postForm(NetworkApi.getBaseUrl() + "/qiutx-usercenter/getNim/accid"))
                .add("deviceId", deviceId)
                .add("isLogin", isLogin)
                .add("source", "android")
                .asClass(String.class)
                .subscribe(
                        data -> deliverAccidString(callback, data)
                        , (Consumer2) error -> failSafeAccid(callback, error)
                );
    }

    /**
     * 获取融云token
     *
     * @param userId    用户id
     * @param isLogin   登录标识
     * @param callback  响应回调
     */
    public Disposable fetchRongCloudToken(String userId, int isLogin, UiCallback<String> callback) {
        // Same request shape as fetchNimAccid, sending userId in place of deviceId.
        return getApi(HttpRequests.postForm(NetworkApi.getBaseUrl() + "/qiutx-usercenter/getRongCloud/token"))
                .add("userId", userId)
                .add("isLogin", isLogin)
                .add("source", "android")
                .asClass(String.class)
                .subscribe(
                        data -> deliverRongCloudString(callback, data)
                        , (Consumer2) error -> failSafeRongCloud(callback, error)
                );
    }

    /**
     * 上报极光id
     *
     * @param registrationId 极光id
     * @param deviceId       设备id
     * @param userId         用户id
     * @param callback       响应回调
     */
    public Disposable registerJPush(String registrationId, String deviceId, String userId, UiCallback<String> callback) {
        // The JSON is built by hand so that userId can be left out: a null or empty userId omits
        // the key entirely instead of sending an empty value.
        JSONObject params = new JSONObject();
        try {
            params.put("registrationId", registrationId);
            params.put("deviceId", deviceId);
            if (!TextUtils.isEmpty(userId)) {
                params.put("userId", userId);
            }
        } catch (Exception e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }
        return getApi(HttpRequests.postJson(NetworkApi.getBaseUrl() + "/qiutx-score/jpush/registration"))
                .setJsonBody(params.toString())
                .asObject(String.class)
                .subscribe(
                        data -> deliverRegistrationString(callback, data)
                        , (Consumer2) error -> failSafeRegistration(callback, error)
                );
    }

    /**
     * Each deliver* method only forwards to its callback. They declare throws Exception so the
     * failSafe* wrappers below can call them, and the success ones are called directly from the
     * subscribe lambdas.
     */
    private static void deliverFilterString(UiCallback listener, String data) throws Exception {
        listener.onSuccess(data);
    }

    private static void deliverFilterError(UiCallback listener, ErrorInfo error) throws Exception {
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverVisitorFilterString(UiCallback listener, String data) throws Exception {
        listener.onSuccess(data);
    }

    private static void deliverVisitorFilterError(UiCallback listener, ErrorInfo error) throws Exception {
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverAccidString(UiCallback listener, String data) throws Exception {
        listener.onSuccess(data);
    }

    private static void deliverAccidError(UiCallback listener, ErrorInfo error) throws Exception {
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverFilterResult(OwnedCallback callback, FilterResult data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverFilterFailure(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverVisitorFilterResult(OwnedCallback callback, FilterResult data) throws Exception {
        callback.onSuccess(data);
    }

    private static void deliverVisitorFilterFailure(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverRongCloudString(UiCallback listener, String data) throws Exception {
        listener.onSuccess(data);
    }

    private static void deliverRongCloudError(UiCallback listener, ErrorInfo error) throws Exception {
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverRegistrationString(UiCallback listener, String data) throws Exception {
        listener.onSuccess(data);
    }

    private static void deliverRegistrationError(UiCallback listener, ErrorInfo error) throws Exception {
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * All seven failSafe* wrappers share one shape: they call the matching deliver*Error and
     * rethrow anything it throws as unchecked through sneakyThrow. This is needed because these
     * lambdas are typed as Consumer2, whose onError override in ApiErrorHandler2 declares no
     * checked exceptions.
     */
    public static void failSafeFilter(UiCallback listener, ErrorInfo error) {
        try {
            deliverFilterError(listener, error);
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler's flow analysis; sneakyThrow throws
            // first, so the original throwable propagates, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeVisitorFilterError(UiCallback listener, ErrorInfo error) {
        try {
            deliverVisitorFilterError(listener, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeVisitorFilter(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverVisitorFilterFailure(callback, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeAccid(UiCallback listener, ErrorInfo error) {
        try {
            deliverAccidError(listener, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeRongCloud(UiCallback listener, ErrorInfo error) {
        try {
            deliverRongCloudError(listener, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeRegistration(UiCallback listener, ErrorInfo error) {
        try {
            deliverRegistrationError(listener, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeFilterFailure(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverFilterFailure(callback, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original Throwable is thrown unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }

    /** 错误码与提示交给回调（CallbackErrorConsumer23 调用）。 */
    public static void onCallbackError(UiCallback listener, ErrorInfo error) {
        // Unlike the deliver* methods, this declares no checked exception, so it can be called
        // straight from a Consumer2 lambda.
        listener.onFailed(error.getErrorCode(), error.getErrorMessage());
    }
}
