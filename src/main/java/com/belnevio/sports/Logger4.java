/*
 * Static logging under one tag: log and error always go to Logcat, while the request and response
 * traces print only after setDebug(true).
 */
package com.belnevio.sports;

import android.util.Log;

import okhttp3.Response;

/**
 * 网络与绘制的日志；调试模式下打印应答内容。
 */
public final class Logger4 {
    private static final String TAG = "SportsHttp";
    /**
     * It is volatile, so a switch made on one thread is seen by network threads at once.
     */
    private static volatile boolean debug;

    private Logger4() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    /** 调试时记下发出的请求（方法与地址）。 */
    public static void logRequest(HeaderRequestBuilder request) {
        if (debug) {
            Log.d(TAG, "--> " + request.getMethod() + " " + request.getUrl());
        }
    }

    /**
     * The caller passes body in separately, because an OkHttp response body can be read only once.
     */
    public static void logResponse(Response response, String body) {
        if (debug) {
            Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " " + body);
        }
    }

    /** 调试时记下下载的应答和存到的文件。 */
    public static void recordResponse(Response response, String filePath) {
        if (debug) {
            Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " -> " + filePath);
        }
    }
}
