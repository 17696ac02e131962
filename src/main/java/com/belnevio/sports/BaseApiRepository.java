/*
 * Builds and sends requests to the app's backend. The host getters read the current base URLs from
 * DomainManager3. getApi stamps a RequestBuilder2 with authorization, channel, version, client
 * tag, device and user headers, and the query and request methods chain that builder into
 * parameter encoding, response parsing and thread or lifecycle scheduling. Authorization comes
 * from the UserManager token, then the stored UserInfo token, and otherwise a fixed Basic
 * credential. Failures reach callbacks through error consumers and the static notify methods,
 * which pass the ApiError code and message to onFailed.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.api.bean.NewLableBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApiRepository {

    /**
     * Starts as an empty string, so getDeviceId falls through to AppContext.getDeviceId for as
     * long as it stays empty.
     */
    private static String deviceId = "";

    //获取充值开关状态
    public static final String APP_GET_PAY_SWITH_INFO = "/qiutx-usercenter/get/user/recharge/open";

    //获取在线客服链接
    public static final String USER_E_CHAT_URL = "/qiutx-support/get/echat/url";

    //获取客服频道信息
    public static final String USER_E_CHAT_URL2 = "/live-product/anonymous/v1/get/channel/info";

    //获取基础路由
    public static String getBaseUrl() {
        // Each host getter asks DomainManager3 on every call rather than caching, so a host change
        // there applies to the next request that is built.
        return DomainManager3.getInstance().getHost();
    }
    //获取上传路由
    public static String getUploadBaseUrl(){
        return DomainManager3.getInstance().getSocketHost();
    }

    //获取分享域名
    public static String getShareAnchorRoomUrl(){
        return DomainManager3.getInstance().getWebHost();
    }

    //获取在线更新域名
    public static String getUpdateUrl(){
        return DomainManager3.getInstance().getFallbackHost();
    }

    //获取日志上传域名
    public static String getLogUploadUrl(){
        return DomainManager3.getInstance().getCdnHost();
    }

    //获取h5路由
    public static String getH5url(){
        return DomainManager3.getInstance().getBackupHost();
    }

    //获取流路由
    public static String getLiveBaseUrl(){
        return DomainManager3.getInstance().getSecureHost();
    }

    //获取cdn路由
    public static String getCDNDomain() {
        // The CDN and OSS domains come from stored preferences and are empty strings when they
        // were never saved.
        return SpUtils.getStringValue("cdnDomain", "");
    }

    //获取oss路由
    public static String getOSSDomain() {
        return SpUtils.getStringValue("ossDomain", "");
    }

    private static String getAndroidId() {
        return AppContext.getAndroidId();
    }

    public static String getAppChannelValue() {
        // This default is returned only if AppContext.getChannel throws; whatever it returns,
        // including null, is passed through unchanged.
        String channel = "F0";
        try {
            channel = AppContext.getChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static String getUidStr() {
        Long uid = UserManager.getUid2();
        // A uid of 0 means no signed-in user and is reported as an empty string; for example, 0
        // gives "" and 1234 gives "1234".
        if (uid == 0L) {
            return "";
        } else {
            return String.valueOf(uid);
        }
    }

    public static Long getUid() {
        Long uid = UserManager.getUid2();
        // Maps 0 to null so callers can tell "no user" apart from a real id.
        if (uid == 0L) uid = null;
        return uid;
    }

    public static String getUidJson() {
        // Unlike getUid, this keeps 0, so a signed-out user yields {"uid":0} and uid 42 yields
        // {"uid":42}.
        long uid = UserManager.getUid2();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String x_user_header = jsonObject.toString();
        return x_user_header;
    }

    public static String loadUserId() {
        Long uid = getUid();
        String uidStr = String.valueOf(uid);
        // Falls back to AppContext.getDefaultUserId(0) for null, zero or negative ids; in that
        // case uidStr holds "null" but is not used.
        return uid == null || uid <= 0L ? AppContext.getDefaultUserId(0) : uidStr;
    }


    /**
     * Returns the common headers as a plain map for callers that don't use RequestBuilder2. Unlike
     * getApi, it adds androidId, and channelApp is always the app channel rather than the
     * install-attribution channel id.
     */
    public static Map<String, String> getHeadMap() {
        Map<String, String> headerMap = new HashMap<>();
        String token = UserManager.getToken();
        // Token lookup order is UserManager.getToken, then the token on the cached UserInfo. If
        // both are empty, the fixed Basic credential is used; otherwise the token is prefixed with
        // Bearer.
        if (TextUtils.isEmpty(token)) {
            final UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                token = userInfo.getToken();
            }
        }
        if (token == null || token.isEmpty()) {
            token = "Basic YXBwOmFwcA==";
        } else {
            token = "Bearer " + token;
        }
        headerMap.put("Authorization", token);
        headerMap.put("channel", BaseApiRepository.getAppChannelValue());
        headerMap.put("channelApp", BaseApiRepository.getAppChannelValue());
        headerMap.put("version", AppContext.getVersionName());
        headerMap.put("client-type", "android");
        headerMap.put("client-tag", getClientTag());
        long uid = UserManager.getUid2();
        String x_user_header = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            // x-user-header stays an empty string if building the JSON throws.
            x_user_header = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String androidId = getAndroidId();
        String deviceId = getDeviceId();
        // Null or empty ids are sent as empty strings, so the header key is always present.
        headerMap.put("androidId", TextUtils.isEmpty(androidId) ? "" : androidId);
        headerMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        headerMap.put("x-user-header", x_user_header);
        return headerMap;
    }

    //异步查询数据，在主线程返回结果
    //需要传入参数和返回的entity类型
    public <T> ApiObservable<T> queryEntity(boolean isBasicToken,
                                            Map<String, Object> params, String url,
                                            Class<T> clazz) {
        // The flag only chooses the HTTP method: true sends a GET and false a form POST, and both
        // get the same getApi headers. The request runs on the IO scheduler, and the parsed clazz
        // result is delivered on the main thread.
        ApiObservable apiObservable = getApi(isBasicToken ? RequestBuilder2.get(getBaseUrl() + url) : RequestBuilder2.postForm(getBaseUrl() + url)).addParams(params).asObject(clazz).subscribeOn(IoScheduler.get()).observeOn(MainThreadSchedulers.mainThread());
        return apiObservable;
    }

    //异步查询数据，在主线程返回结果
    //需要传入参数和返回的entity类型
    public <T> ApiObservable<List<T>> queryEntityList(boolean isBasicToken, Map<String, Object> params, String url,
                                     Class<T> clazz) {
        // Same routing as queryEntity, but the body is parsed as a list of clazz.
        ApiObservable apiObservable = getApi(isBasicToken ? RequestBuilder2.get(getBaseUrl() + url) : RequestBuilder2.postForm(getBaseUrl() + url)).addParams(params).asList(clazz).subscribeOn(IoScheduler.get()).observeOn(MainThreadSchedulers.mainThread());
        return apiObservable;
    }

    /**
     * Adds the common headers to the given builder and returns that same builder so calls can
     * chain.
     */
    public RequestBuilder2 getApi(RequestBuilder2 builder) {
        String token = UserManager.getToken();
        if (TextUtils.isEmpty(token)) {
            final UserInfo userInfo = UserManager.getUserInfo();
            if (userInfo != null) {
                token = userInfo.getToken();
            }
        }
        if (token == null || token.isEmpty()) {
            token = "Basic YXBwOmFwcA==";
        } else {
            token = "Bearer " + token;
        }
        builder.addHeader("Authorization", token);
        builder.addHeader("channel", BaseApiRepository.getAppChannelValue());
        builder.addHeader("version", AppContext.getVersionName());
        builder.addHeader("client-type", "android");
        builder.addHeader("client-tag", getClientTag());
        //添加channelApp
        String channelId = OpenInstallManager.getInstance().getChannelId();
        // setHeader replaces any channelApp already on the builder. The OpenInstall channel id
        // wins when it is non-empty; otherwise the app channel is used.
        builder.setHeader("channelApp", TextUtils.isEmpty(channelId) ? BaseApiRepository.getAppChannelValue() : channelId);
        long uid = UserManager.getUid2();
        String x_user_header = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            x_user_header = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String androidId = getAndroidId();
        String deviceId = getDeviceId();
        builder.addHeader("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        builder.addHeader("x-user-header", x_user_header);
        return builder;
    }

    public RequestBuilder2 getUploadApi(RequestBuilder2 builder) {
        String token = UserManager.getToken();
        // Upload requests carry Authorization only for a signed-in user, with no Basic fallback,
        // and they get neither client-tag nor x-user-header.
        if (token != null && !token.isEmpty()) {
            builder.addHeader("Authorization", "Bearer " + token);
        }
        // deviceId and androidId are passed as returned, without the empty-string substitution
        // used in getHeadMap.
        builder.addHeader("deviceId", getDeviceId());
        builder.addHeader("androidId", getAndroidId());
        builder.addHeader("channel", getAppChannelValue());
        //添加channelApp
        String channelId = OpenInstallManager.getInstance().getChannelId();
        builder.addHeader("channelApp", TextUtils.isEmpty(channelId) ? BaseApiRepository.getAppChannelValue() : channelId);
        builder.addHeader("version", AppContext.getVersionName());
        builder.addHeader("client-type", "android");
        return builder;
    }

    public static String getDeviceId(){
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        } else {
            return AppContext.getDeviceId();
        }
    }

    /**
     * Maps the package name to a short tag. The first listed substring found wins, so a name
     * containing gsty is tagged gsty even if it also matches a later entry.
     */
    private static String getClientTag() {
        String packageName = AppContext.getContext().getPackageName();
        if (packageName.contains("gsty")) {
            return "gsty";
        } else if (packageName.contains("com.fungo.xmsport")) {
            return "qhty";
        } else if (packageName.contains("com.dq11.app")) {
            return "dq11";
        } else if (packageName.contains("com.dq12.app")) {
            return "dq12";
        } else if (packageName.contains("com.dq13.app")) {
            return "dq13";
        } else if (packageName.contains("com.dq14.app")) {
            return "dq14";
        } else if (packageName.contains("com.dq15.app")) {
            return "dq15";
        } else if (packageName.contains("com.dq16.app")) {
            return "dq16";
        } else if (packageName.contains("com.dq17.app")) {
            return "dq17";
        } else {
            // 通过原始包名的CRC32哈希算法编码
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    CRC32 crc32 = new CRC32();
                    crc32.update(packageName.getBytes(StandardCharsets.UTF_8));
                    long value = crc32.getValue();
                    if (value != 0) {
                        return String.format(Locale.getDefault(), "%06x", value % 1000000L);
                    }
                } catch (Exception e) {
                }
            }
            // Reached for an empty name, a zero checksum or any exception while hashing.
            return "douqiu";
        }
    }

    public String fillQuery(String url, String key, Integer value) {
        // Replaces every {key} placeholder with the value's text; for example,
        // ("/match/{id}/info", "id", 7) gives "/match/7/info". A null Integer or Long becomes the
        // text null.
        url = url.replace("{" + key + "}", String.valueOf(value));
        return url;
    }
    public String fillQuery(String url, String key, Long value) {
        url = url.replace("{" + key + "}", String.valueOf(value));
        return url;
    }

    public String fillQuery(String url, String key, String value) {
        url = url.replace("{" + key + "}", value);
        return url;
    }

    /**
     * Each notify method unwraps an ApiError into its code and message and hands both to the
     * callback's onFailed.
     */
    public static void notifyRequestCallbackFailure(LifecycleCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyRequestFailure(OwnedCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyRequestListFailure(OwnedCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyNewLabelListFailure(ActionCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    /**
     * 获取带错误回调的原始对象
     */
    public <T> ApiCall getRequest(String url,
                                  Map<String, String> params,
                                  Class<T> clazz,
                                  LifecycleCallback<T> callback) {
        // A null params map is replaced with an empty one before it is added to the request.
        if(params == null){
            params = new HashMap<String, String>();
        }
        // RxLife.asOnMain delivers results on the main thread and binds the subscription to the
        // callback owner's lifecycle. Errors go to LifecycleRequestErrorConsumer.
        return getApi(RequestBuilder2.get(url)).addParams(params).asObject(clazz).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner())).subscribe(data -> {
            callback.onSuccess(data);
        }, new LifecycleRequestErrorConsumer(callback));
    }

    /**
     * 获取带错误回调的原始对象（list<entity>）
     */
    public <T> ApiCall getRequestList(String url,
                                  Map<String, String> params,
                                  Class<T> clazz,
                                  OwnedCallback<List<T>> callback) {
        if(params == null){
            params = new HashMap<String, String>();
        }
        // List form of getRequest for OwnedCallback owners; failures go through
        // RequestListErrorConsumer.
        return getApi(RequestBuilder2.get(url)).addParams(params).asList(clazz).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner())).subscribe(t -> {
            callback.onSuccess(t);
        }, new RequestListErrorConsumer(callback));
    }

    /**
     * 获取带错误回调的原始对象
     */
    public <T> ApiCall getRequest(String url,
                                  Map<String, String> params,
                                  Class<T> clazz,
                                  OwnedCallback<T> callback) {
        if(params == null){
            params = new HashMap<String, String>();
        }
        // Same as the LifecycleCallback overload, but the error path uses
        // OwnedRequestErrorConsumer.
        return getApi(RequestBuilder2.get(url)).addParams(params).asObject(clazz).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner())).subscribe(data -> {
            callback.onSuccess(data);
        }, new OwnedRequestErrorConsumer(callback));
    }


    public void getNewLableList(final ActionCallback<List<NewLableBean>> callback){
        // No scheduler or lifecycle binding is applied here, and the subscription handle is not
        // returned, so the caller has no handle to cancel the request.
        getApi(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + "/qiutx-news/app/new/news/newLableList")).asList(NewLableBean.class).subscribe(t -> {
            callback.onSuccess(t);
        }, new RequestErrorConsumer(callback));
    }

    public ApiCall getEchatUrl(final ActionCallback<EchatUrlInfo> callback) {
        // Runs on the IO scheduler, delivers on the main thread, and routes failures through
        // ResultErrorConsumer2.
        return getApi(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + USER_E_CHAT_URL)).asObject(EchatUrlInfo.class).subscribeOn(IoScheduler.get()).observeOn(MainThreadSchedulers.mainThread()).subscribe(echatUrlInfo -> {
            callback.onSuccess(echatUrlInfo);
        }, new ResultErrorConsumer2(callback));
    }

    public ApiCall getEchatUrl(final LifecycleCallback<EchatUrlInfo> callback) {
        // Lifecycle-bound variant whose failures go through EchatUrlErrorConsumer.
        return getApi(RequestBuilder2.get(BaseApiRepository.getBaseUrl() + USER_E_CHAT_URL)).asObject(EchatUrlInfo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner())).subscribe(echatUrlInfo -> {
            callback.onSuccess(echatUrlInfo);
        }, new EchatUrlErrorConsumer(callback));
    }


    public ApiCall getEchatUrl2(final ActionCallback<ChannelInfo> callback) {
        // POSTs to the channel endpoint and parses the raw body by hand, mapping the data object
        // to ChannelInfo. If data is missing or mapping fails, onFailed(-1, msg) reports the
        // body's msg field; for example, {"msg":"closed"} with no data gives onFailed(-1,
        // "closed").
        return getApi(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + USER_E_CHAT_URL2)).asString().subscribeOn(IoScheduler.get()).observeOn(MainThreadSchedulers.mainThread()).subscribe(s -> {
            JSONObject jsonObject = new JSONObject(s);
            try {
                JSONObject resultJsObject = jsonObject.getJSONObject("data");
                ChannelInfo userInfo = JsonUtils2.fromJson(resultJsObject.toString(), ChannelInfo.class);
                // onSuccess runs inside the try, so an exception thrown by the callback itself is
                // also reported as onFailed(-1, msg).
                callback.onSuccess(userInfo);
            } catch (Exception e) {
                callback.onFailed(-1, jsonObject.getString("msg"));
            }
        }, new ErrorHandlerConsumer8(callback));
    }

    public ApiCall getEchatUrl2(final LifecycleCallback<ChannelInfo> callback) {
        return getApi(RequestBuilder2.post(BaseApiRepository.getBaseUrl() + USER_E_CHAT_URL2)).asString().as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner())).subscribe(s -> {
            JSONObject jsonObject = new JSONObject(s);
            ChannelInfo userInfo;
            try {
                JSONObject resultJsObject = jsonObject.getJSONObject("data");
                userInfo = JsonUtils2.fromJson(resultJsObject.toString(), ChannelInfo.class);
            } catch (Exception e) {
                callback.onFailed(-1, jsonObject.getString("msg"));
                return;
            }
            // Unlike the ActionCallback overload, onSuccess is called outside the try, so an
            // exception from the callback is not turned into onFailed.
            callback.onSuccess(userInfo);
        }, new EchatUrl2ErrorConsumer(callback));
    }

    public static void notifyEchatUrlFailure(LifecycleCallback mCallback, ApiError error){
        mCallback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyEchatUrlBaseFailure(ActionCallback mCallback, ApiError error){
        mCallback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyEchatUrl2Failure(LifecycleCallback mCallback, ApiError error){
        mCallback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    public static void notifyEchatUrl2BaseFailure(ActionCallback mCallback, ApiError error){
        mCallback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }


}
