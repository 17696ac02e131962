/*
 * Lifecycle-bound request callback that also receives download progress through an overridable
 * handleResult, which does nothing by default.
 */
package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;

/**
 * 绑定生命周期的请求回调，另带下载进度：下载请求每收到一段进度调一次 handleResult。
 */
public abstract class LifecycleCallback<T> extends com.yb.ballworld.common.callback.LifecycleCallback<T> {

    public LifecycleCallback(LifecycleOwner owner) {
        super(owner);
    }

    /** 下载进度，默认不处理。 */
    public void handleResult(DownloadProgress result) {
    }
}
