/*
 * Each public request method builds a RequestBuilder2 through getApi for a path under the base
 * URL, adds its query, form or JSON fields, chooses how the body is parsed, and hands the request
 * and callback to ErrorHelper.deliver, returning the Disposable it gives back. Paged news and post
 * lists share page Type constants, and the four report calls share one request builder. The static
 * handlers at the end pass an error on to a callback; all but the last go through
 * ErrorHelper.fail.
 */
package com.belnevio.sports;

import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.anchor.AnchorRecordGroup;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.information.ui.personal.bean.info.InfoCommentBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 个人空间的接口：作者资料、发布的资讯（含审核中的）、收藏与足迹、评论、帖子与回帖、
 * 主播动态，以及举报（原因列表与提交）和帖子点赞。结果在主线程回到回调。
 */
public class PersonalHttpApi extends NetworkApi {

    /**
     * Generic page types are captured once with TypeToken, because erasure leaves no class literal
     * for PageResponse<InfoNews>; asType needs the full Type to parse the list items.
     */
    private static final Type NEWS_PAGE = new TypeToken<PageResponse<InfoNews>>() {
    }.getType();
    private static final Type RECORD_PAGE = new TypeToken<PageResponse<AnchorRecordGroup>>() {
    }.getType();
    private static final Type POST_PAGE = new TypeToken<PageResponse<CommunityPost>>() {
    }.getType();

    /**
     * Plain concatenation with no separator added, so every path passed here starts with its own
     * slash.
     */
    private static String url(String path) {
        return getBaseUrl() + path;
    }

    /**
     * Narrows ErrorHelper.deliver to ResultCallback2 and its subtypes, such as the OwnedCallback
     * and LifecycleCallback passed below, so the calls read shorter.
     */
    private static <T> Disposable deliver(ApiObservable<T> request, ResultCallback2<T> callback) {
        return ErrorHelper.deliver(request, callback);
    }

    // ------------------------------------------------------------------ 作者

    /** 作者空间的资料（粉丝、关注、发布数等） */
    public Disposable getUserInfo(String userId, ResultCallback2<PersonalInfo> callback) {
        // userId goes into the path as is, with no encoding, and the body is parsed straight into
        // PersonalInfo.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/author/space/" + userId))).asClass(PersonalInfo.class), callback);
    }

    /**
     * Another name for getUserInfo: same request, same callback.
     */
    public Disposable getPersonalInfo(String userId, ResultCallback2<PersonalInfo> callback) {
        return getUserInfo(userId, callback);
    }

    // ------------------------------------------------------------------ 资讯

    /** 作者发布的资讯；参数可带 userId、mediaType、reviewStatus */
    public Disposable getPublishList(Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        // Every entry of params becomes a query field. The same publish path also serves
        // loadAuditList and fetchInfoNews, which differ only in the fields they add and in how
        // they parse.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/personal/publish"))).addAll(params).asType(NEWS_PAGE), callback);
    }

    /** 作者的审核中（及未通过）资讯 */
    public Disposable loadAuditList(String userId, Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        // userId and audit=true are added after params, so they are sent on every audit request.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/personal/publish"))).addAll(params)
                .add("userId", userId).add("audit", true).asType(NEWS_PAGE), callback);
    }

    /** 收藏的资讯 */
    public Disposable getCollectList(boolean index, Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        // Parsed with the shared NEWS_PAGE type, like the published and footprint lists.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/personal/favorites"))).addAll(params).asType(NEWS_PAGE), callback);
    }

    /** 浏览过的资讯 */
    public Disposable getFootprintList(Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/personal/footprint"))).addAll(params).asType(NEWS_PAGE), callback);
    }

    /** 取消收藏（逗号分隔的多个 id） */
    public Disposable deleteCollection(String ids, UiCallback callback) {
        // The raw UiCallback is cast to UiCallback<String> because asString yields the unparsed
        // body. ids is sent as one form field, for example "3,7,9".
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/personal/favorites/delete")))
                .add("ids", ids).asString(), (UiCallback<String>) callback);
    }

    /** 删除足迹（逗号分隔的多个 id） */
    public Disposable deleteFootprint(String ids, UiCallback callback) {
        // Same shape as deleteCollection; only the path differs.
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/personal/footprint/delete")))
                .add("ids", ids).asString(), (UiCallback<String>) callback);
    }

    /** 一个用户发布的资讯（InfoNewsListPresenter 以 InfoDynamicFragment 的用户 id 取） */
    public Disposable fetchInfoNews(String userId, int pageNum, int pageSize, UiCallback<InfoNewsPage> callback) {
        // Unlike getPublishList, the page fields are typed parameters and the body is parsed into
        // InfoNewsPage rather than PageResponse<InfoNews>.
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/personal/publish")))
                .add("userId", userId).add("pageNum", pageNum).add("pageSize", pageSize).asClass(InfoNewsPage.class), callback);
    }

    /** 用户的评论与回复 */
    public Disposable getCommentList(Map<String, String> params, boolean homePage, OwnedCallback<PageResponse<InfoCommentBean>> callback) {
        // This page type is built on each call instead of being held in a constant like NEWS_PAGE;
        // both give the same kind of Type.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/user"))).addAll(params)
                .asType(new TypeToken<PageResponse<InfoCommentBean>>() {
                }.getType()), callback);
    }

    // ------------------------------------------------------------------ 个人页列表里的点赞与收藏（整个应答交回，code 200 为成功）

    /** 点赞资讯 */
    public Disposable queryByKeyName(String newsId, UiCallback<ApiResponse> callback) {
        // Sends an empty form post with newsId in the path. asBody hands the whole ApiResponse to
        // the callback, so the caller checks the code itself.
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/like/" + newsId))).asBody(ApiResponse.class), callback);
    }

    /** 点赞评论 */
    public Disposable queryById(int commentId, UiCallback<ApiResponse> callback) {
        // commentId is an int and is joined into the path as its decimal text.
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/comment/like/" + commentId))).asBody(ApiResponse.class), callback);
    }

    /** 收藏资讯 */
    public Disposable queryByKey(String newsId, UiCallback<ApiResponse> callback) {
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/favorites/" + newsId))).asBody(ApiResponse.class), callback);
    }

    /** 取消收藏资讯 */
    public Disposable queryByCode(String newsId, UiCallback<ApiResponse> callback) {
        // Like queryByKey, but on the removeConcerns path.
        return ErrorHelper.deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/favorites/removeConcerns/" + newsId)))
                .asBody(ApiResponse.class), callback);
    }

    // ------------------------------------------------------------------ 帖子

    /** 用户发的帖子 */
    public Disposable getPersonalPostReleases(int userId, Map<String, String> params, OwnedCallback<PageResponse<CommunityPost>> callback) {
        // userId is added after params as an int. Releases, history, replies and favorites differ
        // only in the last path segment.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/space/record"))).addAll(params)
                .add("userId", userId).asType(POST_PAGE), callback);
    }

    /** 用户浏览过的帖子 */
    public Disposable getPersonalPostHistory(int userId, Map<String, String> params, OwnedCallback<PageResponse<CommunityPost>> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/space/history"))).addAll(params)
                .add("userId", userId).asType(POST_PAGE), callback);
    }

    /** 用户的回帖 */
    public Disposable getPersonalPostReplies(int userId, Map<String, String> params, OwnedCallback<PageResponse<CommunityPost>> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/space/reply"))).addAll(params)
                .add("userId", userId).asType(POST_PAGE), callback);
    }

    /** 用户收藏的帖子 */
    public Disposable getCollections(int userId, Map<String, String> params, OwnedCallback<PageResponse<CommunityPost>> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/space/favorites"))).addAll(params)
                .add("userId", userId).asType(POST_PAGE), callback);
    }

    /** 主播的直播录像，分页 */
    public Disposable getAnchorRecords(Map<String, String> params, String anchorId, OwnedCallback<PageResponse<AnchorRecordGroup>> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/anchor/space/record"))).addAll(params)
                .add("anchorId", anchorId).asType(RECORD_PAGE), callback);
    }

    /** 主播的动态（帖子），按 sortField 排序 */
    public Disposable getAnchorDynamics(Map<String, String> params, String userId, String type, String sortOrder, String sortField,
                                        OwnedCallback<PageResponse<CommunityPost>> callback) {
        // Uses the same record path as getPersonalPostReleases, adding type and both sort fields
        // after params.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/space/record"))).addAll(params)
                .add("userId", userId).add("type", type).add("sortOrder", sortOrder).add("sortField", sortField)
                .asType(POST_PAGE), callback);
    }

    /** 点赞帖子（再点一次取消），回传 1 或 0 */
    public Disposable likePost(int postId, ResultCallback2<String> callback) {
        // A JSON post with no added fields; the reply body is parsed as a String.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-news/app/post/like/" + postId))).asClass(String.class), callback);
    }

    // ------------------------------------------------------------------ 举报

    /** 举报原因 */
    public Disposable getReportReasons(ResultCallback2<List<ReportReason>> callback) {
        // Parsed as a plain List of ReportReason, not as a page.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/report/reasons"))).asList(ReportReason.class), callback);
    }

    /** 封禁原因（管理员） */
    public Disposable getTypeThreeReportReasons(ResultCallback2<List<ReportReason>> callback) {
        // Same path as getReportReasons, with type=3 added as a query field.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/report/reasons"))).add("type", 3).asList(ReportReason.class), callback);
    }

    /** 举报：举报原因 reasonId（及原因文字），被举报的对象 targetId，类型（0 用户，3 评论，5 资讯等） */
    public Disposable report(int reasonId, String targetId, String reason, int type, ResultCallback2<ApiResponse> callback) {
        // report, reportPost, reportTopic and reportContent all send the same four JSON fields
        // through reportRequest. They differ only in the response class and the callback type.
        return deliver(reportRequest(reasonId, targetId, reason, type).asClass(ApiResponse.class), callback);
    }

    /** 举报用户（targetId 为用户 id） */
    public Disposable reportPost(int reasonId, String targetId, String reason, int type, ResultCallback2<HttpResponse> callback) {
        return deliver(reportRequest(reasonId, targetId, reason, type).asClass(HttpResponse.class), callback);
    }

    /** 举报帖子（targetId 为帖子 id） */
    public Disposable reportTopic(int reasonId, String targetId, String reason, int type, ResultCallback2<HttpResponse> callback) {
        return deliver(reportRequest(reasonId, targetId, reason, type).asClass(HttpResponse.class), callback);
    }

    /** 举报内容：原因文字、补充说明（被举报的内容）、原因 id、类型 */
    public Disposable reportContent(String reasonName, String content, int reasonId, int type, LifecycleCallback<HttpResponse> callback) {
        // Arguments are reordered here: content goes out as targetId and reasonName as reason. For
        // example, ("spam", "text", 2, 3) sends reasonId 2, targetId "text", reason "spam" and
        // type 3.
        return deliver(reportRequest(reasonId, content, reasonName, type).asClass(HttpResponse.class), callback);
    }

    /**
     * Builds the JSON post shared by the report calls; each caller picks how the reply is parsed.
     */
    private RequestBuilder2 reportRequest(int reasonId, String targetId, String reason, int type) {
        return getApi(RequestBuilder2.postJson(url("/qiutx-news/app/report")))
                .add("reasonId", reasonId).add("targetId", targetId).add("reason", reason).add("type", type);
    }

    // ------------------------------------------------------------------ 错误交给回调

    public static void handleError(ResultCallback2 callback, ApiError error) {
        // This overload and the five after it only pass the error to ErrorHelper.fail; they differ
        // in name and error type.
        ErrorHelper.fail(callback, error);
    }

    public static void handleError(ResultCallback2 callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    public static void notifyFailure(ResultCallback2 callback, ApiError error) {
        ErrorHelper.fail(callback, error);
    }

    public static void notifyActionError(ResultCallback2 callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    public static void notifyCallbackError(ResultCallback2 callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    public static void onRequestFailed(ResultCallback2 callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    /**
     * Unlike the others, this one skips ErrorHelper and calls onFailed with the code and message
     * itself. A null callback does nothing, while error must be non-null.
     */
    public static void onRequestError(UiCallback callback, ErrorInfo error) {
        if (callback != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
