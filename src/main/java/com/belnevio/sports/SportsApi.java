/*
 * Builds three requests on top of NetworkApi: a GET for the server time, a GET that records a
 * share, and a POST to the integral look endpoint. Each one subscribes a success handler and a
 * separate error consumer object, and returns a RequestDisposable. The static dispatch methods
 * wrap the failure handlers so that checked exceptions leave them unchecked.
 */
package com.belnevio.sports;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SportsApi extends NetworkApi {

    /**
     * Builds a new map on every call, linking a request path to an ApiConfig constant. Only the
     * time and integral look paths are included.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();

        map.put("/qiutx-support/app/time", ApiConfig.APP_TIME);
        map.put("/qiutx-news/integral/app/look", ApiConfig.INTEGRAL_LOOK);
        return map;
    }


    public RequestDisposable fetchTime(int v, final ResultCallback2<ApiResponse<String>> callback) {
        // The time value goes into the query string and is also added as a parameter. The response
        // is parsed as the raw ApiResponse class and reaches callback.onSuccess unchanged through
        // handleTimeSuccess.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-support/app/time" + "?time=" + v))
                .addParam("time", v)
                .parseAs(ApiResponse.class)
                .subscribe(response -> handleTimeSuccess(callback, response),
                   new TimeErrorConsumer(callback));
    }

    public RequestDisposable addShare(String v, String v2, final ResultCallback2<String> callback) {
        // If building the JSON throws, the header stays empty and the request is still sent.
        String header = "";

        try {
            JSONObject content = new JSONObject();

            // The header body is a one-field JSON object keyed "uid", holding the value from
            // loadUserId.
            content.put("uid", loadUserId());

            header = content.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The user id, v and v2 are appended as path segments in that order and joined as-is, with
        // no encoding.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/share/add" + "/" + loadUserId() + "/" + v + "/" + v2))
                .addHeader("x-user-header", header)
                .parseAs(String.class)
                .subscribe(callback::onSuccess,
                   new ShareErrorConsumer(callback));
    }

    public RequestDisposable lookIntegral(String v, String v2, String v3, final ResultCallback2<String> callback) {
        String header = "";

        try {
            JSONObject content = new JSONObject();

            content.put("uid", loadUserId());

            header = content.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // newsId, ciphertext and timestamp are sent as POST parameters, along with the uid header
        // built above.
        return getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-news/integral/app/look"))
                .addHeader("x-user-header", header)
                .addParam("newsId", v)
                .addParam("ciphertext", v2)
                .addParam("timestamp", v3)
                .parseAs(String.class)
                .subscribe(callback::onSuccess,
                   new ErrorForwardConsumer(callback));
    }

    /**
     * Any throwable from the handler is rethrown through sneakyThrow, so callers need not catch or
     * declare checked exceptions.
     */
    public static void dispatchTimeFailure(ResultCallback2 callback, ErrorInfo errorInfo) {
        try {
            handleTimeFailure(callback, errorInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void dispatchShareFailure(ResultCallback2 callback, ErrorInfo errorInfo) {
        try {
            handleShareFailure(callback, errorInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void dispatchLookFailure(ResultCallback2 callback, ErrorInfo errorInfo) {
        try {
            handleLookFailure(callback, errorInfo);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void handleTimeSuccess(ResultCallback2 callback, ApiResponse response) throws Exception {
        callback.onSuccess(response);
    }

    /**
     * Only the error code and message from ErrorInfo reach onFailed.
     */
    private static void handleTimeFailure(ResultCallback2 callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void handleShareFailure(ResultCallback2 callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void handleLookFailure(ResultCallback2 callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
