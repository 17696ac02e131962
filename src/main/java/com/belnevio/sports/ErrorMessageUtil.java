/*
 * Maps a request failure to a short user-facing message by testing its type in a fixed order. It
 * also extracts the body of an OkHttp response, throwing HttpRangeException for a non-2xx status,
 * which getErrorMessage then maps to its server message.
 */
package com.belnevio.sports;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * 把请求中出现的异常翻成给用户看的提示，并取应答体。
 */
public final class ErrorMessageUtil {

    private ErrorMessageUtil() {
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return "当前无网络，请检查你的网络设置";
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException
                || throwable instanceof InterruptedIOException) {
            return "连接超时,请稍后再试";
        } else if (throwable instanceof ConnectException) {
            return "网络不给力,请稍后再试";
        } else if (throwable instanceof HttpRangeException) {
            return "服务器开小差,请稍后再试";
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            return "数据解析失败,请稍后再试";
        } else if (throwable instanceof ApiException) {
            return throwable.getMessage();
        } else if (throwable == null) {
            return "";
        }
        // Any other type shows its own message, or its simple class name when the message is null;
        // a bare IllegalStateException shows "IllegalStateException".
        String message = throwable.getMessage();
        return message == null ? throwable.getClass().getSimpleName() : message;
    }

    /**
     * 应答体；HTTP 状态不是 2xx 时抛出 HttpRangeException，没有应答体时抛出 IOException。
     */
    public static ResponseBody getBody(Response response) throws IOException {
        // isSuccessful covers status 200 to 299, so a 404 throws here before the body is read.
        if (!response.isSuccessful()) {
            throw new HttpRangeException(response);
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("response body is null, url=" + response.request().url());
        }
        return body;
    }
}
