/*
 * Requests share data and forwards the outcomes to callbacks. Success goes straight to the
 * callback's onSuccess by method reference. Failures pass through a failSafe* wrapper that calls
 * onFailed with the error code and message. The wrappers rethrow any throwable as unchecked
 * through sneakyThrow, because the error lambdas are typed as Consumer2 and cannot throw checked
 * exceptions.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.data.ShareUrlData;

import java.util.HashMap;

public class ShareApi extends NetworkApi {

    /**
     * The single key ends with "/" and matches the fixed prefix of the paths that fetchShareUrl
     * builds.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("/qiutx-news/shorturl/", "分享链接获取");
        return map;
    }

    /**
     * 获取分享链接
     *
     * @param shortUrl 短链路径参数
     * @param postType 类别
     * @param callback 响应回调
     */
    public Disposable fetchShareUrl(String shortUrl, String postType, UiCallback<ShareUrlData> callback) {
        // shortUrl "ab12" and postType "news" give "/qiutx-news/shorturl/ab12/news"; both
        // arguments are inserted without escaping.
        String url = String.format("/qiutx-news/shorturl/%s/%s", shortUrl, postType);
        return getApi(HttpRequests.get(url))
                .asClass(ShareUrlData.class)
                .subscribe(
                        callback::onSuccess
                        , (Consumer2) error -> failSafeShareUrl(callback, error)
                );
    }

    /**
     * 查找分享配置
     *
     * @param callback 响应回调
     */
    public Disposable fetchShareConfig(ResultCallback2<String> callback) {
        // Takes no parameters, and the response body is handed back as a raw String.
        return getApi(HttpRequests.get("/qiutx-support/cms/config/find/share/system"))
                .asClass(String.class)
                .subscribe(
                        callback::onSuccess
                        , (Consumer2) error -> failSafeShareConfig(callback, error)
                );
    }

    private static void deliverShareUrlError(UiCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void deliverShareConfigError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    public static void failSafeShareUrl(UiCallback callback, ErrorInfo error) {
        try {
            deliverShareUrlError(callback, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void failSafeShareConfig(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverShareConfigError(callback, error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where it is called, so the original throwable is
        // rethrown unchanged and no value is ever returned.
        throw (T) thrown;
    }
}
