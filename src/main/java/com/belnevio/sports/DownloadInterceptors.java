/*
 * Static helpers that take a MediaDownloadEngine.HttpDownloadInterceptor as self and forward the
 * given HttpURLConnection without change. One returns it, and the other two pass it straight to
 * the callback.
 */
package com.belnevio.sports;

import io.rong.imlib.filetransfer.Request;
import io.rong.imlib.filetransfer.download.IDownloadInfo;
import io.rong.imlib.filetransfer.download.MediaDownloadEngine;

import java.net.HttpURLConnection;

/**
 * 下载拦截器辅助方法
 */
public final class DownloadInterceptors {

    @Deprecated
    public static HttpURLConnection passThrough(MediaDownloadEngine.HttpDownloadInterceptor self, HttpURLConnection httpURLConnection, IDownloadInfo iDownloadInfo) {
        return httpURLConnection;
    }

    /**
     * Completes at once: callback.onComplete receives the same connection before any download work
     * happens here.
     */
    public static void completeHttpDownload(MediaDownloadEngine.HttpDownloadInterceptor self, HttpURLConnection httpURLConnection, IDownloadInfo iDownloadInfo, MediaDownloadEngine.HttpDownloadInterceptor.Callback callback) {
        callback.onComplete(httpURLConnection);
    }

    public static void completeRequest(MediaDownloadEngine.HttpDownloadInterceptor self, HttpURLConnection httpURLConnection, Request request, MediaDownloadEngine.HttpDownloadInterceptor.Callback callback) {
        callback.onComplete(httpURLConnection);
    }
}
