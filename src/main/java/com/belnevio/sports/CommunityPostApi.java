/*
 * Loads community circle posts and circle information over HTTP through NetworkApi, tying each
 * subscription to the callback's owner with RxLife.asOnMain. Post lists go through loadPostList,
 * which can answer from a Gson-serialized copy in preferences. A network result is delivered first
 * and, for page 1, written back as that copy. Static helpers forward an ErrorInfo's code and
 * message to a callback's onFailed and rethrow any Throwable unchecked through sneakyThrow.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社区帖子网络请求类
 * 管理社区圈子和帖子相关的网络请求
 */
public class CommunityPostApi extends NetworkApi {
    // JSON解析器实例
    private Gson gson = new Gson();

    /**
     * 加载帖子列表数据
     * 根据参数决定是否从缓存读取数据
     * @param onlyReadCache 是否优先读取缓存
     * @param params 请求参数
     * @param callback 回调接口，包含社区帖子数据结果
     */
    public void loadPostList(boolean onlyReadCache, Map<String, String> params, OwnedCallback<CommunityPostBean> callback) {
        if (onlyReadCache){
            // The key uses the request's circleId; for example, circleId 12 gives
            // community_circle_list_12, and a missing circleId gives community_circle_list_null.
            String key = "community_circle_list_" + params.get("circleId");
            String cacheStr = PreferenceUtils.getString(key);
            if (!TextUtils.isEmpty(cacheStr)){
                try {
                    CommunityPostBean cached = gson.fromJson(cacheStr, CommunityPostBean.class);
                    callback.onSuccess(cached);
                    // Returning here skips the network. An empty entry or a parse exception falls
                    // through to a fresh request, even when only the cache was asked for.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        requestPostList(params,callback);
    }

    /**
     * 执行帖子列表请求
     * 从网络获取社区帖子列表数据
     * @param params 请求参数
     * @param callback 回调接口，包含社区帖子数据结果
     */
    private void requestPostList(Map<String, String> params, OwnedCallback<CommunityPostBean> callback) {
        getApi(RequestBuilder2.get("/qiutx-news/app/circle/post/list"))
                .addParams(params)
                .asBean(CommunityPostBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> onPostListLoaded(callback,params,bean), new CallbackErrorConsumerS(callback));

    }

    /**
     * 处理帖子列表加载完成结果
     * @param callback 回调接口
     * @param params 请求参数
     * @param bean 服务器返回的帖子列表数据
     */
    private void onPostListLoaded(OwnedCallback<CommunityPostBean> callback, Map<String, String> params, CommunityPostBean bean) {
        callback.onSuccess(bean);
        // Only the first page is cached; for example, pageNum "2" is delivered but not stored.
        if ("1".equals(params.get("pageNum"))) {
            cacheCircleList(bean);
        }
    }

    private static void doReportFailure(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getCode(), error.getMessage());
    }

    private static void doDeliverFailure(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getCode(), error.getMessage());
    }

    /**
     * 将请求错误转交给回调
     */
    public static void notifyFailure(LifecycleCallback callback, ErrorInfo error) {
        try {
            // Whatever the callback throws is rethrown unchanged through sneakyThrow, with no
            // wrapping; deliverFailure and reportFailure behave the same way.
            doNotifyFailure(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 将请求错误转交给回调
     */
    public static void deliverFailure(OwnedCallback callback, ErrorInfo error) {
        try {
            doDeliverFailure(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 将请求错误转交给回调
     */
    public static void reportFailure(OwnedCallback callback, ErrorInfo error) {
        try {
            doReportFailure(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void doNotifyFailure(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getCode(), error.getMessage());
    }

    /**
     * 缓存圈子列表数据
     * 将帖子数据缓存到本地
     * @param bean 服务器返回的帖子数据
     */
    private void cacheCircleList(CommunityPostBean bean) {
        try {
            if (bean == null) return;
            List<CommunityPost> list = bean.list;
            if (list != null &&list.size()>0){
                CommunityPost community = list.get(0);
                // The key comes from the first post's circle id, not from the request, so it
                // matches the key read in loadPostList only when the two ids agree. A null or
                // empty list writes nothing.
                String key = "community_circle_list_" + community.getCircleId();
                PreferenceUtils.putString(key,gson.toJson(bean));
            }
        } catch (Exception e) {
            // Cache failures are printed and swallowed after the result has already been
            // delivered, so they do not reach the callback.
            e.printStackTrace();
        }
    }

    /**
     * 请求圈子信息
     * 获取指定圈子的详细信息
     * @param circleId 圈子ID
     * @param callback 回调接口，包含圈子信息结果
     * @return Disposable对象，用于取消请求
     */
    public Disposable requestCircleInfo(Long circleId, LifecycleCallback<CircleInfo> callback) {
        // String.format places the id in the path, so a null circleId becomes the text null.
        return getApi(RequestBuilder2.getById(String.format("/qiutx-news/app/post/circle/%s",circleId)))
                .asBean(CircleInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(response -> callback.onSuccess(response),new CallbackErrorConsumerV4(callback));
    }

    /**
     * 请求圈子列表
     * 获取圈子列表
     * @param callback 回调接口，包含圈子列表结果
     * @return Disposable对象，用于取消请求
     */
    public Disposable requestCircleList(OwnedCallback<List<CircleInfo>> callback) {
        return getApi(RequestBuilder2.get("/qiutx-news/app/get/circle"))
                .asList(CircleInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(response -> callback.onSuccess(response),new CallbackErrorConsumer2(callback));
    }


    /**
     * 请求方法信息映射
     * 提供API接口路径和描述的映射关系
     * @return 接口路径到描述的映射表
     */
    public static HashMap<String, String> getApiMap() {
        String prefix = "";
        // Builds a new map on every call. The circle info key is the path prefix without any id.
        HashMap<String, String> methodNames = new HashMap<>();
        methodNames.put( prefix + "/qiutx-news/app/get/circle", "");
        methodNames.put( prefix + "/qiutx-news/app/circle/post/list", "圈子-帖子列表");
        methodNames.put( prefix + "/qiutx-news/app/post/circle/", "获取圈子信息");
        return methodNames;
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown as it is
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    /** PostErrorConsumer 调用的形式：同 deliverFailure。 */
    public static void dispatchPostFailure(OwnedCallback callback, ApiError error) {
        // The cast throws ClassCastException when the ApiError is not also an ErrorInfo.
        deliverFailure(callback, (ErrorInfo) error);
    }
}
