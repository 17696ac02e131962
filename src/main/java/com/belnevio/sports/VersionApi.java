package com.belnevio.sports;

import android.util.Log;

import com.yb.ballworld.common.data.VersionSQ;

/**
 * Version, skin and download requests: the h5 download address, the side-by-side (SQ) version
 * check, the skin info, and file downloads with progress. FileDownloader adds the upgrade check.
 */
public class VersionApi extends NetworkApi {
    private static final String TAG = "VersionApi";

    /**
     * Downloads url into the file at path. Each progress step goes to callback.handleResult, the
     * finished path to onSuccess; any failure to onFailed(-1, default message).
     */
    public Disposable downloadFile(String url, String path, final LifecycleCallback<String> callback) {
        ApiObservable<DownloadProgress<String>> observable = RequestBuilder2.forUrl(url).saveTo(path);
        if (callback.getOwner() != null) {
            return observable.as(com.rxjava.rxlife.RxLife.<DownloadProgress<String>>asOnMain(callback.getOwner()))
                    .subscribe(p -> onDownloadItem(callback, p), error -> callback.onFailed(-1, AppConstants3.DEFAULT_ERROR_MSG));
        }
        return observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(p -> onDownloadItem(callback, p), error -> callback.onFailed(-1, AppConstants3.DEFAULT_ERROR_MSG));
    }

    private static void onDownloadItem(LifecycleCallback<String> callback, DownloadProgress<String> progress) {
        callback.handleResult(progress);
        if (progress.isCompleted()) {
            callback.onSuccess(progress.getPath());
        }
    }

    /** The h5 page address for downloading the app. */
    public Disposable getDownloadUrl(final ResultCallback2<String> callback) {
        return deliverTo(getApi(RequestBuilder2.forUrl(getBaseUrl() + "/qiutx-support/get/h5/down/url"))
                .asClass(String.class), callback);
    }

    /** The side-by-side version check. */
    public Disposable getSqVersion(final ResultCallback2<VersionSQ> callback) {
        return deliverTo(getApi(RequestBuilder2.forUrl(getBaseUrl() + "/qiutx-support/v1/sq/app/check/upgrade"))
                .asClass(VersionSQ.class), callback);
    }

    /** The skin info (JSON text). A failure is only logged: the callback hears nothing then. */
    public Disposable getSkinInfo(final ResultCallback2<String> callback) {
        ApiObservable<String> observable = getApi(RequestBuilder2.forUrl(getUpdateUrl() + "/qiutx-support/v2/skin/info"))
                .asClass(String.class);
        if (callback.getOwner() != null) {
            return observable.as(com.rxjava.rxlife.RxLife.<String>asOnMain(callback.getOwner()))
                    .subscribe(callback::onSuccess, error -> Log.w(TAG, "skin info: " + error.getErrorMessage()));
        }
        return observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> Log.w(TAG, "skin info: " + error.getErrorMessage()));
    }

    /** Hands a request error to the callback as (code, message). */
    public static void notifyFailedStatic(ResultCallback2 callback, ApiError error) {
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
