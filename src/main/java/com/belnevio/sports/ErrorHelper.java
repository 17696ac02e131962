/*
 * Builds each information-feed request from a path appended to getBaseUrl and adds the caller's
 * filters. It parses the reply with asClass or asType and passes it to deliver, which ties the
 * subscription to the callback owner and splits success from failure. Optional filters are added
 * only when present, so an absent value leaves its key out rather than sending null. Most request
 * methods return deliver's Disposable so the caller can cancel early, and the static methods at
 * the end pass errors to a callback or to the log.
 */
package com.belnevio.sports;

import com.yb.ballworld.information.ui.home.bean.PublishArticleOrVideoReqBody;

import com.zalmebex.sncomponent.loglib.Logan;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.bean.CommentBean;
import com.yb.ballworld.information.ui.home.bean.FileDataBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.home.bean.TabEntity;
import com.yb.ballworld.information.ui.home.bean.hot.InfoHotList;

import java.io.File;
import java.util.Map;

/**
 * 资讯首页的接口：标签页、热门、资讯与视频列表、评论（弹窗）、发表评论、上传图片、点赞资讯。
 * 结果绑定到回调的生命周期持有者，在主线程回到回调；出错时回调收到错误码与提示。
 */
public class ErrorHelper extends NetworkApi {

    /**
     * RxLife.asOnMain binds the stream to the callback's owner, so the result is observed on the
     * main thread and the subscription ends with the owner's lifecycle; values go to onSuccess,
     * and an error's code and message go to onFailed.
     */
    static <T> Disposable deliver(ApiObservable<T> request, final ResultCallback2<T> callback) {
        return request.as(RxLife.<T>asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /**
     * Same delivery for a UiCallback; submitRequest uses this overload.
     */
    static <T> Disposable deliver(ApiObservable<T> request, final UiCallback<T> callback) {
        return request.as(RxLife.<T>asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    private android.content.Context context;

    /** 启动时调用：清掉上次留下的上下文，之后由 setContext 设置。 */
    public void init() {
        context = null;
    }

    /** 请求所用的上下文（只保留应用上下文）。 */
    public void setContext(android.content.Context context) {
        // getApplicationContext keeps a passed Activity from being retained after it is destroyed;
        // null clears the field instead of throwing.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** 客服渠道信息（风控标记、是否显示直播封面），在主线程交给回调。 */
    public void getEchatUrl2(final ResultCallback2<ChannelInfo> callback) {
        // Wraps the caller's ResultCallback2 in an ActionCallback and passes data, code and
        // message through unchanged; the method returns nothing, so the caller has no handle to
        // cancel this request.
        new BaseApiRepository().getEchatUrl2(new ActionCallback<ChannelInfo>() {
            @Override
            public void onSuccess(ChannelInfo data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    private static String url(String path) {
        // Plain concatenation, with the base read afresh on each call, so the slash between base
        // and path must come from the path, as in "/qiutx-news/app/news/tabs".
        return getBaseUrl() + path;
    }

    /** 资讯首页的标签页 */
    public Disposable getInfoTabs(OwnedCallback<TabEntity> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/tabs"))).asClass(TabEntity.class), callback);
    }

    /**
     * 热门：置顶、滚动条、专题与资讯分页。fromCache 为首次进入的加载（这里总从服务端取）。
     */
    public Disposable getHotList(boolean fromCache, String categoryId, String mediaType, String sportType, String targetId,
                                 Map<String, String> params, OwnedCallback<InfoHotList> callback) {
        // fromCache is not read, so every call goes to the server. params is added first, then
        // each filter that is non-null, so an empty string is still sent here, unlike targetId in
        // newsPage.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/news/hot/index"))).addAll(params)
                .addParamIf("categoryId", categoryId, categoryId != null)
                .addParamIf("mediaType", mediaType, mediaType != null)
                .addParamIf("sportType", sportType, sportType != null)
                .addParamIf("targetId", targetId, targetId != null)
                .asClass(InfoHotList.class), callback);
    }

    /** 某个标签下的资讯分页 */
    public Disposable getNewsList(boolean fromCache, String tabId, String categoryId, String sportType, String targetId,
                                  String mediaType, Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        // fromCache is ignored and mediaType passes through as given, so null sends no mediaType
        // filter.
        return deliver(newsPage(tabId, categoryId, sportType, targetId, mediaType, params), callback);
    }

    /** 视频资讯分页（mediaType 1） */
    public Disposable getVideoList(boolean fromCache, String tabId, String categoryId, String sportType, String targetId,
                                   String mediaType, Map<String, String> params, OwnedCallback<PageResponse<InfoNews>> callback) {
        // Only a null mediaType is replaced by "1": null sends mediaType=1, while "2" or an empty
        // string is sent as given.
        return deliver(newsPage(tabId, categoryId, sportType, targetId, mediaType == null ? "1" : mediaType, params), callback);
    }

    private Observable<PageResponse<InfoNews>> newsPage(String tabId, String categoryId, String sportType, String targetId,
                                                        String mediaType, Map<String, String> params) {
        // Shared by both list calls. targetId must be non-empty as well as non-null, and the
        // TypeToken keeps the generic PageResponse<InfoNews> type for parsing, which a plain class
        // object cannot express.
        return getApi(RequestBuilder2.get(url("/qiutx-news/app/news/list"))).addAll(params)
                .addParamIf("tabId", tabId, tabId != null)
                .addParamIf("categoryId", categoryId, categoryId != null)
                .addParamIf("sportType", sportType, sportType != null)
                .addParamIf("targetId", targetId, targetId != null && !targetId.isEmpty())
                .addParamIf("mediaType", mediaType, mediaType != null)
                .asType(new TypeToken<PageResponse<InfoNews>>() {
                }.getType());
    }

    /** 热门页的活动规则 */
    public Disposable getActRule(OwnedCallback<ActRule> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/act/rule"))).asClass(ActRule.class), callback);
    }

    /** 资讯的评论分页；sort 为 heat（热度）或 time（时间） */
    public Disposable getComments(String newsId, String sort, int pageNum, int pageSize, ResultCallback2<CommentBean> callback) {
        // Only the exact string "heat" sends isHeatSort=true; "time", null or any other value
        // sends false, and pageNum and pageSize are passed on unchecked.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/list")))
                .add("newsId", newsId).add("isHeatSort", "heat".equals(sort))
                .add("pageNum", pageNum).add("pageSize", pageSize)
                .asClass(CommentBean.class), callback);
    }

    /**
     * 评论弹窗发表评论（CommentBottomSheet 经 CommentVM.comment 按这个次序传）：type "0" 回复、"1" 评论，
     * replyId 不为空时回复那一条
     */
    public Disposable publishComment(String type, String content, String newsId, String replyId,
                                     ResultCallback2<PublishCommentResBean> callback) {
        // Posted as JSON. A null or empty replyId leaves that key out, while newsId, content and
        // type are always added.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-news/app/comment/publish")))
                .add("newsId", newsId).addParamIf("replyId", replyId, replyId != null && !replyId.isEmpty())
                .add("content", content).add("type", type)
                .asClass(PublishCommentResBean.class), callback);
    }

    /** 发表评论（带图片或视频） */
    public Disposable publishComment(String id, String commentType, String createdBy, String createdDate, String lastModifiedBy,
                                     String lastModifiedDate, String likeCount, String mainCommentId, String nickName, String userId,
                                     String newsId, String content, String imgUrl1, String imgUrl2, String imgUrl3, String replyId,
                                     String videoUrl, String videoCoverUrl, String type, OwnedCallback<PublishCommentResBean> callback) {
        // newsId, content, commentType and type are always added; each reply, image or video field
        // joins only when it is non-null and non-empty, so an unused image slot sends no key at
        // all.
        RequestBuilder2 request = getApi(RequestBuilder2.postJson(url("/qiutx-news/app/comment/publish")))
                .add("newsId", newsId).add("content", content).add("commentType", commentType).add("type", type)
                .addParamIf("replyId", replyId, replyId != null && !replyId.isEmpty())
                .addParamIf("mainCommentId", mainCommentId, mainCommentId != null && !mainCommentId.isEmpty())
                .addParamIf("imgUrl1", imgUrl1, imgUrl1 != null && !imgUrl1.isEmpty())
                .addParamIf("imgUrl2", imgUrl2, imgUrl2 != null && !imgUrl2.isEmpty())
                .addParamIf("imgUrl3", imgUrl3, imgUrl3 != null && !imgUrl3.isEmpty())
                .addParamIf("videoUrl", videoUrl, videoUrl != null && !videoUrl.isEmpty())
                .addParamIf("videoCoverUrl", videoCoverUrl, videoCoverUrl != null && !videoCoverUrl.isEmpty());
        return deliver(request.asClass(PublishCommentResBean.class), callback);
    }

    /** 上传一个文件（评论图片或视频），回传文件地址 */
    public Disposable uploadFile(File file, String type, int fileType, OwnedCallback<FileDataBean> callback) {
        // A form request: the file goes under the key "file", and type and fileType go beside it
        // as plain fields.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-support/upload/file")))
                .addFile("file", file).add("type", type).add("fileType", fileType)
                .asClass(FileDataBean.class), callback);
    }

    /** 发表资讯（文章或视频，mediaType "1" 为视频）；发出后待审核。回调收到整个应答（code 200 为成功） */
    public Disposable publishArticleOrVideo(PublishArticleOrVideoReqBody body, OwnedCallback<ApiResponse> callback) {
        // A new Gson serialises the body on each call and that text becomes the request body; the
        // callback must check the ApiResponse code itself.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-news/app/news/publish")))
                .setJsonBody(new com.google.gson.Gson().toJson(body)).asClass(ApiResponse.class), callback);
    }

    /** 点赞资讯；回调收到整个应答（code 200 为成功） */
    public Disposable submitRequest(String newsId, UiCallback<ApiResponse> callback) {
        // newsId becomes the last path segment without encoding: "123" posts to
        // /qiutx-news/app/news/like/123, so an id containing a slash would change the path.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/news/like/" + newsId))).asClass(ApiResponse.class), callback);
    }

    // ------------------------------------------------------------------ 错误交给回调

    public static void handleError(OwnedCallback callback, ApiError error) {
        // These handle variants add nothing of their own and pass callback and error straight to
        // fail.
        fail(callback, error);
    }

    public static void handleError(OwnedCallback callback, ErrorInfo error) {
        fail(callback, error);
    }

    public static void handle(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void handleCallbackError(ActionCallback callback, ApiError error) {
        fail(callback, error);
    }

    /**
     * A null callback drops the failure silently; error must not be null, since its code and
     * message are read without a check.
     */
    static void fail(ResultCallback2 callback, ApiError error) {
        if (callback != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /** 没有回调的请求：只记下错误（ErrorLogConsumer8 调用）。 */
    public static void handleError(ErrorInfo error) {
        // Code and message go to Logan as separate arguments under the tag "ErrorHelper"; no
        // callback is told.
        Logan.e("ErrorHelper", error.getErrorCode(), error.getErrorMessage());
    }
}
