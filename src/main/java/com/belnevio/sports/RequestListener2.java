package com.belnevio.sports;

/**
 * Listener for image loads into an ImageTarget. onResourceReady takes one extra argument,
 * fromCache, that onLoadFailed does not.
 */
public interface RequestListener2<T, R> {

    /**
     * 接收异常通知
     * @param e –异常，如果不可用则为空
     * @param model –正在加载的模型。
     * @param target –正在加载资源的目标。
     * @param isFirstResource –True 是第一个为此加载资源，否则为 false。
     * @return 如果侦听器处理了请求，返回 True；如果应用程序RequestBuilder .into(Target)，则返回false。
     */
    boolean onLoadFailed(Exception e, T model, ImageTarget<R> target, boolean isFirstResource);

    /**
     * @param resource –资源被加载到。
     * @param model –模型模型，加载到目标加载的资源。
     * @param target –此加载正在加载的目标。
     * @param isFirstResource –True 是第一个为此加载资源，否则为 false。
     * @return 如果侦听器处理了请求，返回 true，则应用 target 转换。如果未应用此资源，则为 false 。
     */
    boolean onResourceReady(R resource, T model, ImageTarget<R> target, boolean isFirstResource, boolean fromCache);
}
