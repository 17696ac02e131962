package com.belnevio.sports;

import android.graphics.drawable.Drawable;

/**
 * 接收加载结果的目标。
 *
 * @param <R> 要加载的资源的类型。
 */
public interface ImageTarget<R> extends LifecycleListener2 {

    /**
     * 加载开始时调用。
     *
     * @param placeholder 应该显示的占位图，可为null。
     */
    void onLoadStarted(Drawable placeholder);

    /**
     * 加载失败时调用。
     *
     * @param errorDrawable 应该显示的错误图，可为null。
     */
    void onLoadFailed(Exception e, Drawable errorDrawable);

    /**
     * 当请求加载完成时调用。
     *
     * @param resource 加载的资源.
     * @param listener 资源就绪监听.
     */
    void onResourceReady(R resource, ResourceReadyListener<? super R> listener);

    /**
     * 加载被清除时调用。
     *
     * @param placeholder 应该显示的占位图，可为null。
     */
    void onLoadCleared(Drawable placeholder);

    /**
     * 获取当前的 {@link Request2} .
     */
    Request2 getRequest();

    /**
     * 设置当前的 {@link Request2} .
     */
    void setRequest(Request2 request);

    /**
     * 通过回调提供目标的尺寸。
     */
    void getSize(SizeReadyCallback callback);
}
