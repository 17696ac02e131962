/*
 * Builds the HTTP requests behind article details, comments and replies, likes, favorites, post
 * replies and deletion, micro videos and author follows. Each public method turns a relative path
 * into a full address with url(), sets the method and parameters on RequestBuilder2 and picks how
 * the body is parsed. It then passes the request and the caller's callback to deliver or
 * deliverRaw, and both of those hand off to ErrorHelper. Several public methods are plain aliases
 * that call another method. The static error methods at the end forward an error to the
 * ErrorHelper.fail overload that matches the callback type.
 */
package com.belnevio.sports;

import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.SonCommentList;
import com.yb.ballworld.information.ui.community.bean.TopicCommentList;
import com.yb.ballworld.information.ui.home.bean.SonCommentBeanList;

import java.util.Map;

/**
 * 资讯与社区详情的接口：文章详情、评论与回复、点赞、收藏、关注作者、帖子的回复与删除。
 * 结果在主线程回到回调（绑定到回调的生命周期持有者）；出错时回调收到错误码与提示。
 */
public class InformationHttpApi extends NetworkApi {

    /**
     * Concatenates with no separator, so every path passed in must begin with a slash.
     */
    private static String url(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Every typed request goes through here, so success and failure routing lives in one place,
     * ErrorHelper.deliver.
     */
    private static <T> Disposable deliver(ApiObservable<T> request, ResultCallback2<T> callback) {
        return ErrorHelper.deliver(request, callback);
    }

    /**
     * Lets raw callbacks reach the typed ErrorHelper.deliver. Generics are erased, so the casts
     * check nothing at run time, and a callback that expects a type other than the parsed one
     * fails only when it uses the value.
     */
    @SuppressWarnings("unchecked")
    private static Disposable deliverRaw(ApiObservable<?> request, ResultCallback2 callback) {
        return ErrorHelper.deliver((ApiObservable<Object>) request, (ResultCallback2<Object>) callback);
    }

    // ------------------------------------------------------------------ 文章

    /** 文章详情：文章、正文解析与相关资讯 */
    public Disposable getNewsDetail(String newsId, OwnedCallback<ArticleDetailBean> callback) {
        // The article id is appended to the path rather than sent as a query parameter.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/detail/" + newsId))).asClass(ArticleDetailBean.class), callback);
    }

    /** 点赞文章，回传新的点赞数 */
    public Disposable likeArticle(String newsId, OwnedCallback<String> callback) {
        // The reply body is parsed as a plain String and passed to the callback as is.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/like/" + newsId))).asClass(String.class), callback);
    }

    /**
     * Favorites an article with a form POST; the reply is parsed into ApiResponse.
     */
    public Disposable collectNews(String newsId, ResultCallback2<ApiResponse> callback) {
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/favorites/" + newsId))).asClass(ApiResponse.class), callback);
    }

    /**
     * Uses the same favorites path as collectNews, with removeConcerns inserted before the id.
     */
    public Disposable cancelCollectNews(String newsId, ResultCallback2<ApiResponse> callback) {
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/favorites/removeConcerns/" + newsId)))
                .asClass(ApiResponse.class), callback);
    }

    // ------------------------------------------------------------------ 评论

    /** 文章的评论分页（heat 为按热度） */
    public Disposable getCommentList(String newsId, boolean heat, Map<String, String> params, OwnedCallback<PageResponse<CommitBean>> callback) {
        // The caller's map is added first, and newsId and isHeatSort after it. The anonymous
        // TypeToken subclass keeps the full PageResponse<CommitBean> type at run time, which a
        // Class object cannot express.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/list"))).addAll(params)
                .add("newsId", newsId).add("isHeatSort", heat)
                .asType(new TypeToken<PageResponse<CommitBean>>() {
                }.getType()), callback);
    }

    /** 一条评论与它的回复分页 */
    public Disposable getSonComments(String commentId, int pageNum, int pageSize, boolean reset, String sort,
                                     ResultCallback2<SonCommentBeanList> callback) {
        // Hits the same thread endpoint as getCommentReplies but parses into SonCommentBeanList;
        // only commentId, pageNum and pageSize go into the request.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/thread")))
                .add("commentId", commentId).add("pageNum", pageNum).add("pageSize", pageSize)
                .asClass(SonCommentBeanList.class), callback);
    }

    /** 一条资讯评论与它的回复分页（评论详情页） */
    public Disposable getCommentReplies(int commentId, int pageNum, int pageSize, OwnedCallback<SonCommentList> callback) {
        // Same endpoint as getSonComments, but it takes an int id and parses into SonCommentList.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/thread")))
                .add("commentId", commentId).add("pageNum", pageNum).add("pageSize", pageSize)
                .asClass(SonCommentList.class), callback);
    }

    /** 点赞评论，回传新的点赞数 */
    public Disposable likeComment(int commentId, ResultCallback2<String> callback) {
        // Form POST with the comment id in the path; the body is parsed as String.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/comment/like/" + commentId))).asClass(String.class), callback);
    }

    // ------------------------------------------------------------------ 帖子

    /**
     * 帖子与它的回复分页；targetId 不为空时返回含该回复的那一页。
     */
    public Disposable getCommentList(int postId, int pageNum, int pageSize, boolean heat, String targetId,
                                     OwnedCallback<TopicCommentList> callback) {
        // targetId is sent only when it is neither null nor empty. For example, null or "" asks
        // for plain page pageNum.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/reply/list")))
                .add("postId", postId).add("pageNum", pageNum).add("pageSize", pageSize).add("isHeatSort", heat)
                .addParamIf("targetId", targetId, targetId != null && !targetId.isEmpty())
                .asClass(TopicCommentList.class), callback);
    }

    /** 点赞帖子的回复（回复也是帖子） */
    public Disposable commitLike(int postId, OwnedCallback<String> callback) {
        // Unlike the other like and favorite calls, this one is sent as a JSON POST.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-news/app/post/like/" + postId))).asClass(String.class), callback);
    }

    /** 删除帖子；回调收到整个应答体 */
    public Disposable deletePost(String postId, ResultCallback2<String> callback) {
        // The id goes in a form field named id, not in the path, and asString hands over the
        // unparsed body.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/v1/post/delete"))).add("id", postId).asString(), callback);
    }

    /**
     * Alias of deletePost with the same request and callback.
     */
    public Disposable deleteTopic(String postId, ResultCallback2<String> callback) {
        return deletePost(postId, callback);
    }

    /**
     * Favorites a post with a form POST; the reply is parsed as String.
     */
    public Disposable collectTopic(String postId, LifecycleCallback<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/favorites/" + postId))).asClass(String.class), callback);
    }

    /**
     * Same path as collectTopic, with removeConcerns inserted before the id.
     */
    public Disposable cancelCollectTopic(String postId, LifecycleCallback<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/favorites/removeConcerns/" + postId)))
                .asClass(String.class), callback);
    }

    // ------------------------------------------------------------------ 小视频

    /** 小视频分页（新的在前） */
    public Disposable getMicroVideos(int pageNum, int pageSize, OwnedCallback<PageResponse<MicroVideoBean>> callback) {
        // Only paging is sent; the TypeToken keeps the generic PageResponse<MicroVideoBean> type
        // for parsing.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/micro/video/list")))
                .add("pageNum", pageNum).add("pageSize", pageSize)
                .asType(new TypeToken<PageResponse<MicroVideoBean>>() {
                }.getType()), callback);
    }

    // ------------------------------------------------------------------ 关注作者

    public Disposable followUser(int userId, ResultCallback2 callback) {
        // The reply is parsed into AttentionResult and sent through deliverRaw, so the raw
        // callback must accept that type.
        return deliverRaw(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/attention/" + userId))).asClass(AttentionResult.class), callback);
    }

    public Disposable unfollowUser(int userId, ResultCallback2 callback) {
        // Same path as followUser with /cancel appended after the user id.
        return deliverRaw(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/attention/" + userId + "/cancel")))
                .asClass(AttentionResult.class), callback);
    }

    /** 有料页面（专家、订阅、搜索结果）关注与取消关注作者时用的名字 */
    public Disposable addAttention(int userId, ResultCallback2 callback) {
        // Alias of followUser.
        return followUser(userId, callback);
    }

    /**
     * Alias of followUser.
     */
    public Disposable attention(int userId, ResultCallback2 callback) {
        return followUser(userId, callback);
    }

    /**
     * Alias of unfollowUser.
     */
    public Disposable cancelAttention(int userId, ResultCallback2 callback) {
        return unfollowUser(userId, callback);
    }

    // ------------------------------------------------------------------ 错误交给回调

    public static void handleError(ResultCallback2 callback, ApiError error) {
        // Each of these four statics only picks the ErrorHelper.fail overload for its callback and
        // error types.
        ErrorHelper.fail(callback, error);
    }

    public static void handleInformationError(OwnedCallback callback, ApiError error) {
        ErrorHelper.fail(callback, error);
    }

    public static void informationErrorCallback(OwnedCallback callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    public static void notifyFailure(LifecycleCallback callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }
}
