/*
 * Base class for the API classes. Static getters read hosts and identifiers from DomainManager3,
 * AppContext and UserManager. getHeadMap builds a fresh header map on every call, getApi copies it
 * onto a request builder, and getRequest and deliverTo then send the request and route its result
 * or error to a ResultCallback2 on the main thread, bound to the callback's owner. Because headers
 * are rebuilt per request, a login or logout affects the next request built.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.common.callback.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 接口类的基类：各服务地址（都来自 DomainManager3，即设置 app.server.url）、用户与设备标识、
 * 公共请求头。getApi 给请求加上公共请求头（登录凭证、渠道、版本、设备……）后原样返回。
 */
public class NetworkApi {

    /** 接口地址 */
    public static String getBaseUrl() {
        return DomainManager3.getInstance().getHost();
    }

    /** 直播地址 */
    public static String getLiveBaseUrl() {
        return DomainManager3.getInstance().getSecureHost();
    }

    /** 上传地址 */
    public static String getUploadBaseUrl() {
        return DomainManager3.getInstance().getSocketHost();
    }

    /** 分享页地址 */
    public static String getShareAnchorRoomUrl() {
        return DomainManager3.getInstance().getWebHost();
    }

    /** 在线更新地址 */
    public static String getUpdateUrl() {
        return DomainManager3.getInstance().getFallbackHost();
    }

    /** H5 地址 */
    public static String getH5url() {
        return DomainManager3.getInstance().getBackupHost();
    }

    public static String getAppChannelValue() {
        // "F0" is kept only when getChannel throws; a null returned without an exception passes
        // through unchanged.
        String channel = "F0";
        try {
            channel = AppContext.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static String getDeviceId() {
        return AppContext.getDeviceId();
    }

    /** 登录用户的 uid，未登录时为 null */
    public static Long getUid() {
        Long uid = UserManager.getUid2();
        // Comparing with 0L unboxes uid, so getUid2 must not return null here. A uid of 0 means
        // nobody is logged in.
        return uid == 0L ? null : uid;
    }

    /** 登录用户的 uid 文字，未登录时为空串 */
    public static String getUidStr() {
        Long uid = UserManager.getUid2();
        return uid == 0L ? "" : String.valueOf(uid);
    }

    /** 登录用户的 uid；未登录时为代表设备的标识 */
    public static String loadUserId() {
        Long uid = getUid();
        // Negative uids are also treated as logged out; getUid has already turned 0 into null.
        return uid == null || uid <= 0L ? AppContext.getDefaultUserId(0) : String.valueOf(uid);
    }

    /**
     * 公共请求头：Authorization（有登录凭证时 Bearer，否则 Basic 应用凭证）、渠道、版本、客户端类型、
     * 设备标识与用户标识。
     */
    public static Map<String, String> getHeadMap() {
        Map<String, String> headers = new HashMap<>();
        String token = UserManager.getToken();
        // When logged in, the value is "Bearer " followed by the token; otherwise it is a fixed
        // Basic credential.
        headers.put("Authorization", TextUtils.isEmpty(token) ? "Basic YXBwOmFwcA==" : "Bearer " + token);
        // The same channel value is sent under two header names.
        headers.put("channel", getAppChannelValue());
        headers.put("channelApp", getAppChannelValue());
        headers.put("version", AppContext.getVersionName());
        headers.put("client-type", "android");
        String androidId = AppContext.getAndroidId();
        String deviceId = getDeviceId();
        // A null id becomes an empty string, so both headers are always present.
        headers.put("androidId", TextUtils.isEmpty(androidId) ? "" : androidId);
        headers.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        // Stays empty if building the JSON fails. When logged out the value is {"uid":0}.
        String userHeader = "";
        try {
            JSONObject json = new JSONObject();
            json.put("uid", UserManager.getUid2());
            userHeader = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        headers.put("x-user-header", userHeader);
        return headers;
    }

    /**
     * 给请求加上公共请求头，返回同一个请求。
     */
    public <B extends RequestBuilder2> B getApi(B builder) {
        // The headers are read when this runs, so a builder prepared before login keeps the old
        // Authorization value.
        for (Map.Entry<String, String> h : getHeadMap().entrySet()) {
            builder.addHeader(h.getKey(), h.getValue());
        }
        return builder;
    }

    /**
     * GET url (a full address) with params; the answer's data read as clazz goes to callback (on the
     * main thread, while its owner lives).
     */
    public <T> Disposable getRequest(String url, Map<String, ?> params, Class<T> clazz, ResultCallback2<T> callback) {
        RequestBuilder2 builder = getApi(RequestBuilder2.get(url));
        // With a null params map the url is sent without extra parameters.
        if (params != null) {
            builder.addAll(params);
        }
        // The returned Disposable is the subscription; disposing it stops delivery to the
        // callback.
        return deliverTo(builder.asClass(clazz), callback);
    }

    /** The same headers for an upload request (multipart; files are added by the caller). */
    public <B extends RequestBuilder2> B getUploadApi(B builder) {
        // Identical to getApi; only the name differs.
        return getApi(builder);
    }

    /**
     * Sends the request: the result goes to callback.onSuccess and an error to
     * callback.onFailed(code, msg), on the main thread, while the callback's owner (if any) is alive.
     */
    public static <T> Disposable deliverTo(ApiObservable<T> request, final ResultCallback2<T> callback) {
        // callback.getOwner() sets the lifetime. When that owner ends, RxLife drops the
        // subscription, so neither onSuccess nor onFailed runs after that point.
        return request.as(com.rxjava.rxlife.RxLife.<T>asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    // ---- 失败回调：把错误码与提示交给回调 ----

    public static void notifyEchatUrlFailure(LifecycleCallback callback, ApiError error) {
        // Each of these three methods unpacks ApiError into a code and a message; they differ only
        // in the type of callback they call.
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyEchatUrlBaseFailure(ActionCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyNewLabelListFailure(ResultCallback2 callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
