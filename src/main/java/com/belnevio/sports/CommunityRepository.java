/*
 * Sends the community module's HTTP requests (posting, replies, likes, votes, freeze checks, ban
 * history and popup, banning, deleting, chunked upload) through RequestBuilder2 and hands each
 * result or error to a caller's callback. Most calls tie delivery to the callback owner through
 * RxLife.asOnMain, while the upload and freeze calls instead subscribe on the IO scheduler and
 * observe on the main thread. Hot and recommend lists are cached as Gson JSON in SpUtils: load
 * methods may answer from that cache, and request and refresh methods write to it. Static fail,
 * ignore and dispatch helpers forward an ApiError to onFailed, and dispatch rethrows anything
 * thrown as unchecked.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.common.data.bean.VoteResult;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.bean.UpLoadPartBean;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.community.data.CommunityBlockData;
import com.yb.ballworld.information.ui.community.data.CommunityBlockPop;
import com.yb.ballworld.information.ui.community.data.CommunityNew;
import com.yb.ballworld.information.ui.community.data.CommunityPostBean;
import com.yb.ballworld.information.ui.community.data.CommunityRecommendBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityRepository extends BaseApiRepository {
    /**
     * Shared by the cache writers and the load methods to turn CommunityPostBean and
     * CommunityRecommendBean into and out of the JSON strings kept in SpUtils.
     */
    private Gson gson = new Gson();

    // 社区模块接口
    public static HashMap<String, String> getApiMap() {
        // Builds a new map on each call, keyed by request path with a Chinese description of each
        // endpoint as the value; the like path ends with a slash because likePost appends the post
        // id directly after it.
        HashMap<String, String> map = new HashMap<>();
        map.put("/qiutx-news/app/post/index", "社区首页");
        map.put("/qiutx-news/app/post/index/list/v2", "拉取社区热门列表");
        map.put("/qiutx-news/app/post/getFollowContent", "社区关注内容列表");
        map.put("/qiutx-news/app/post/like/", "社区内容点赞");
        map.put("/qiutx-news/app/post/posting", "社区发评论");
        map.put("/qiutx-news/app/post/posting/v2", "社区发帖");
        map.put("/qiutx-news/app/post/freezeStatus", "检查用户是否已冻结");
        map.put("/qiutx-news/app/post/vote", "社区投票");
        map.put("/qiutx-news/v1/app/banned/list", "超级管理员，封禁历史");
        map.put("/qiutx-news/v1/app/banned/popup", "超级管理员，封禁弹窗");
        map.put("/qiutx-news/v1/app/banned", "超级管理员，封号");
        map.put("/qiutx-news/app/v1/post/delete", "超级管理员，删帖");
        return map;
    }

    /**
     * Returns the observable without subscribing, so nothing is sent until the caller subscribes;
     * the work then runs on the IO scheduler and results arrive on the main thread.
     */
    public RequestObservable<UpLoadPartBean> uploadPart(File file, long len, String md5, int partNumber, String uploadId) {
        // Uses getUploadApi instead of getApi and appends the current time in milliseconds as _tt,
        // so each part request has a distinct URL; the file goes as a multipart form part
        // alongside its length, md5, part number and upload id.
        return getUploadApi(RequestBuilder2.postForm(getBaseUrl() + "/qiutx-support/UploadPart?_tt=" + System.currentTimeMillis()))
                .addFile("file", file)
                .add("len", len)
                .add("md5", md5)
                .add("partNumber", partNumber)
                .add("uploadId", uploadId)
                .asResponse(UpLoadPartBean.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * Sends the tags list with the same uploadId string the part uploads carried; the server's
     * String reply goes to callback.onSuccess on the main thread, and failures go to
     * ErrorConsumer6 with the callback.
     */
    public ApiCall finishUpload(List<String> tags, String uploadId, ActionCallback<String> callback) {
        return getApi(RequestBuilder2.postForm(getBaseUrl() + "/qiutx-support/UploadPartEnd"))
                .add("tags", tags)
                .add("uploadId", uploadId)
                .asResponse(String.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::onSuccess, new ErrorConsumer6(callback));
    }

    /**
     * Posts only the file suffix as a form field and passes the server's String reply to
     * callback.onSuccess on the main thread.
     */
    public ApiCall requestUploadId(String suffix, ActionCallback<String> callback) {
        return getApi(RequestBuilder2.postForm(getBaseUrl() + "/qiutx-support/GetUploadId"))
                .add("suffix", suffix)
                .asResponse(String.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::onSuccess, new ErrorConsumer8(callback));
    }

    /**
     * 点赞
     */
    public ApiCall likePost(String id, LifecycleCallback<String> callback) {
        // The id is appended straight onto the path and no body fields are sent; RxLife.asOnMain
        // delivers on the main thread and disposes the call when callback.getOwner() ends, so a
        // destroyed owner gets no callback.
        return getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/post/like/" + id))
                .asString()
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new ErrorCallbackConsumer(callback));
    }


    /**
     * 发帖
     */
    public ApiCall publishPost(CommunityNew communityNew, Vote vote, LifecycleCallback<CommunityPost> callback) {
        // Content, image, image list, user and video fields are always sent; replyId and circleId
        // are added only when positive, and the vote fields only when a Vote is given.
        RequestBuilder2 apiCall = getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/post/posting/v2"))

                .add("content", communityNew.content)
                .add("imgUrl", communityNew.imgUrl)
                .add("postImgLists", communityNew.postImgLists)
                .add("userId", communityNew.userId)
                .add("videoUrl", communityNew.videoUrl);
        // A replyId of 0 or below is left out entirely, e.g. replyId 0 sends no replyId key; this
        // is also the case that succeedPost treats as a top-level post.
        if (communityNew.replyId > 0) {
            apiCall.add("replyId", communityNew.replyId);
        }
        if (communityNew.circleId > 0) {
            apiCall.add("circleId", communityNew.circleId);
        }
        // The end date passes through IconUtils.toSafeString, and each option's text goes into a
        // JSON array in list order, so options A, B, C become ["A","B","C"] under voteOptionList.
        if (vote != null) {
            apiCall.add("endDate", IconUtils.toSafeString(vote.getEndDate()));
            apiCall.add("voteTitle", vote.getVoteTitle());
            JSONArray voteOptions = new JSONArray();
            for (VoteItem item : vote.getOptionList()) {
                voteOptions.put(item.getVoteOption());
            }
            apiCall.add("voteOptionList", voteOptions);
        }
        // On success, succeedPost delivers the post and, for top-level posts, also broadcasts it;
        // errors go to CallbackConsumer3 with the callback.
        return apiCall.asResponse(CommunityPost.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(post -> succeedPost(callback, communityNew, post),
                        new CallbackConsumer3(callback));
    }

    /**
     * 社区发评论
     */
    public ApiCall postReply(CommunityNew communityNew, OwnedCallback<CommunityPost> callback) {
        // Unlike publishPost, this always sends replyId, even when it is 0, together with a fixed
        // type of "1"; no circle or vote fields are included.
        RequestBuilder2 apiCall = getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/post/posting"))
                .add("content", communityNew.content)
                .add("imgUrl", communityNew.imgUrl)
                .add("postImgLists", communityNew.postImgLists)
                .add("userId", communityNew.userId)
                .add("videoUrl", communityNew.videoUrl)
                .add("replyId", communityNew.replyId)
                .add("type", "1");
        return apiCall.asResponse(CommunityPost.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(post -> succeedCommunityPost(callback, post),
                        new ReplyErrorConsumer(callback));
    }

    /**
     * 社区投票
     */
    public ApiCall votePost(String userId, String
            voteId, String voteOptionId, LifecycleCallback<VoteResult> callback) {
        // Each id passes through IconUtils.toSafeString before sending, and the raw body is read
        // as a String so that the envelope can be parsed by hand below.
        return getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/post/vote"))
                .add("userId", IconUtils.toSafeString(userId))
                .add("voteId", IconUtils.toSafeString(voteId))
                .add("voteOptionId", IconUtils.toSafeString(voteOptionId))
                .asBody(String.class)
                .map(new ThrowingFunction<String, VoteResult>() {
                    @Override
                    public VoteResult apply(String s) {
                        // Copies code and msg from the envelope, and turns data into a Vote with
                        // Gson only when data is non-empty. Any exception is printed and
                        // swallowed, so a malformed body still yields a VoteResult that holds only
                        // the fields set before the failure, not an error.
                        VoteResult result = new VoteResult();
                        try {
                            JSONObject json = new JSONObject(s);
                            int code1 = json.optInt("code");
                            String msg = json.optString("msg");
                            // optString gives an empty string for a missing key, so the isEmpty
                            // check then skips Gson and leaves the vote data unset.
                            String data = json.optString("data");
                            result.setCode(code1);
                            result.setMsg(msg);
                            if (!TextUtils.isEmpty(data)) {
                                Gson gson = new Gson();
                                Vote vote = gson.fromJson(data, Vote.class);
                                result.setDate(vote);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return result;
                    }
                })
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new ErrorCallbackConsumer26(callback));
    }

    /**
     * 社区发帖检查用户是否已被冻结
     */
    public ApiCall fetchFreezeStatus(ActionCallback<Boolean> callback) {
        // Form post with no fields; the server's Boolean reply goes to callback.onSuccess on the
        // main thread.
        return getApi(RequestBuilder2.postForm(getBaseUrl() + "/qiutx-news/app/post/freezeStatus"))
                .asResponse(Boolean.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback::onSuccess, new TaskErrorConsumer(callback));
    }

    /**
     * 封禁历史
     */
    public ApiCall fetchBlockList(String userId, String pageNum, String pageSize, OwnedCallback<CommunityBlockData> callback) {
        // GET with userId, pageNum and pageSize as query strings, passed through unchanged, so the
        // paging values are whatever the caller supplies.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/v1/app/banned/list"))
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommunityBlockData.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new BannedListErrorConsumer(callback));
    }

    /**
     * 封禁弹窗
     */
    public ApiCall fetchBlockPopup(String userId, LifecycleCallback<CommunityBlockPop> callback) {
        // GET that carries only userId; the popup data reaches the callback only while its owner
        // is alive.
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/v1/app/banned/popup"))
                .add("userId", userId)
                .asResponse(CommunityBlockPop.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new CallbackErrorConsumer11(callback));
    }

    /**
     * 封号
     */
    public ApiCall banUser(CommunityBlockBean blockBean, LifecycleCallback<String> callback) {
        // "永久" (permanent) is sent as Integer.MAX_VALUE, i.e. "2147483647"; any other day count
        // goes through unchanged, e.g. "7" stays "7".
        String dayNum = blockBean.getDayNum();
        if (dayNum.equals("永久")){
            dayNum =  Integer.MAX_VALUE+"";
        }
        // bannedType and userId come straight from the bean; the reply is taken as the raw body
        // string, not as an unwrapped response object.
        return getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/v1/app/banned"))
                .add("bannedType", blockBean.getBannedType())
                .add("dayNum", dayNum)
                .add("userId", blockBean.getUserId())
                .asBody(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new CallbackErrorConsumer6(callback));
    }

    /**
     * 删帖
     */
    public ApiCall deletePost(String id, String deletedReason, String deletedType, LifecycleCallback<String> callback) {
        // A null id becomes an empty segment, so the path then ends in "/delete/"; the reason and
        // type travel in the JSON body, and the raw body string is passed on through
        // succeedString.
        return getApi(RequestBuilder2.postJson(getBaseUrl() + "/qiutx-news/app/v1/post/delete" + "/" + (id == null ? "" : id)))
                .add("deletedReason", deletedReason)
                .add("deletedType", deletedType)
                .asBody(String.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(value -> succeedString(callback, value),
                        new DeleteErrorConsumer(callback));
    }

    /**
     * Forwards the body string unchanged; deletePost uses it as its success handler.
     */
    private static void succeedString(LifecycleCallback callback, String value) throws Exception {
        callback.onSuccess(value);
    }

    /**
     * Each fail helper copies the ApiError's code and message into callback.onFailed; the helpers
     * differ only in callback type and are called only through the matching dispatch wrapper.
     */
    private static void failDelete(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failUpload(ActionCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failBlock(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failPopup(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failBan(ActionCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failUser(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * 请求第一页热门列表并缓存
     */
    @SuppressLint("CheckResult")
    public void refreshHotList() {
        // Fetches the first page of 15 hot posts and only caches it. There is no callback or
        // lifecycle owner, so the request runs to completion regardless of any screen, and its
        // return value is discarded, hence the CheckResult suppression.
        getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/post/index/list/v2"))
                .add("pageNum", 1)
                .add("pageSize", 15)
                .asResponse(CommunityPostBean.class)
                .subscribe(this::cacheHotList, new HotListErrorConsumer());
    }

    /**
     * Query parameters come entirely from map; the callback is served first, and the result is
     * then cached only for page "1".
     */
    public void requestHotList(final Map<String, String> map, final OwnedCallback<CommunityPostBean> callback) {
        getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/post/index/list/v2"))
                .addAll(map)
                .asResponse(CommunityPostBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(new ValueConsumer<CommunityPostBean>() {
                    @Override
                    public void accept(CommunityPostBean communityPostBean) throws Exception {
                        callback.onSuccess(communityPostBean);
                        // 只缓存第一页
                        if (map != null) {
                            String pageNum = map.get("pageNum");
                            // "1".equals(pageNum) is false for null and for other pages, e.g.
                            // pageNum "2" is shown but not cached, so the cache only ever holds a
                            // first page.
                            if (pageNum != null && "1".equals(pageNum))
                                cacheHotList(communityPostBean);
                        }
                    }
                }, new CallbackErrorConsumer26(callback));
    }

    /**
     * Skips null beans and prints and swallows serialization errors; when nothing is written, the
     * previously cached string stays in place.
     */
    private void cacheHotList(CommunityPostBean communityPostBean) {
        try {
            if (communityPostBean != null) {
                String communityPostBeanStr = gson.toJson(communityPostBean);
                SpUtils.putString("community_hot_list", communityPostBeanStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the hot list writer but under the community_recommend key, which
     * loadRecommendList reads.
     */
    private void cacheRecommendList(CommunityRecommendBean communityRecommendBean) {
        try {
            if (communityRecommendBean != null) {
                String communityRecommendBeanStr = gson.toJson(communityRecommendBean);
                SpUtils.putString("community_recommend", communityRecommendBeanStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache is consulted only when isNetLoad is true; with a non-empty cached string, the
     * callback is answered from it and no request is made. A false flag, an empty cache or a Gson
     * parse failure all fall through to requestHotList, which may rewrite the cache for page 1.
     */
    public void loadHotList(boolean isNetLoad, final Map<String, String> map, final OwnedCallback<CommunityPostBean> callback) {
        String recommendStr = null;
        if (isNetLoad){
            recommendStr = SpUtils.getString("community_hot_list");
        }
        if (!TextUtils.isEmpty(recommendStr)) {
            try {
                final CommunityPostBean communityPostBean = gson.fromJson(recommendStr, CommunityPostBean.class);
                callback.onSuccess(communityPostBean);
            } catch (Exception e) {
                e.printStackTrace();
                requestHotList(map, callback);
            }
        } else {
            requestHotList(map, callback);
        }
    }

    /**
     * Follows the same flow as loadHotList: it reads the cache only when isNetLoad is true, and
     * otherwise, or when the cache is missing or unparsable, it makes a network request through
     * requestRecommendList, which rewrites the cache.
     */
    public void loadRecommendList(boolean isNetLoad, final OwnedCallback<CommunityRecommendBean> callback) {
        String recommendStr = null;
        if (isNetLoad){
            recommendStr = SpUtils.getString("community_recommend");
        }
        if (!TextUtils.isEmpty(recommendStr)) {
            try {
                final CommunityRecommendBean bean = gson.fromJson(recommendStr, CommunityRecommendBean.class);
                callback.onSuccess(bean);
            } catch (Exception e) {
                e.printStackTrace();
                requestRecommendList(callback);
            }
        } else {
            requestRecommendList(callback);
        }
    }

    /**
     * Refreshes the recommend cache in the background with no callback; errors go to
     * RecommendErrorConsumer and never reach a caller.
     */
    @SuppressLint("CheckResult")
    public void refreshRecommendList() {
        getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/post/index"))
                .asResponse(CommunityRecommendBean.class)
                .subscribe(this::cacheRecommendList, new RecommendErrorConsumer());
    }

    /**
     * The request is unpaged, so every successful reply is both delivered and cached through
     * succeedRecommend.
     */
    private void requestRecommendList(final OwnedCallback<CommunityRecommendBean> callback) {
        getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/post/index"))
                .asResponse(CommunityRecommendBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> succeedRecommend(callback, bean),
                        new ErrorHandlerConsumer7(callback));
    }

    /**
     * Delivers before caching, so a callback that throws skips the cache write.
     */
    private void succeedRecommend(OwnedCallback callback, CommunityRecommendBean communityRecommendBean) throws Exception {
        callback.onSuccess(communityRecommendBean);
        cacheRecommendList(communityRecommendBean);
    }

    /**
     * 获取关注列表
     */
    public void fetchFollowList(final Map<String, String> map, final OwnedCallback<CommunityPostBean> callback) {
        // Takes parameters from map as requestHotList does, but follow results are never cached.
        getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/app/post/getFollowContent"))
                .addAll(map)
                .asResponse(CommunityPostBean.class)
                .as(RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> callback.onSuccess(result),
                        new FollowListErrorConsumer(callback));
    }

    private static void failVote(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failPost(OwnedCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failRequest(ActionCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failList(OwnedCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failRecommend(OwnedCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failHotList(OwnedCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failFollow(OwnedCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void failLike(LifecycleCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Does nothing, so any error routed here is dropped without reaching a callback.
     */
    private static void ignoreRefreshErrorPrivate(ApiError error) throws Exception {
        // ignore
    }

    private static void ignoreUploadErrorPrivate(ApiError error) throws Exception {
        // ignore
    }

    /**
     * Forwards the reply post to the callback; postReply uses it and, unlike publishPost,
     * broadcasts nothing.
     */
    private static void succeedCommunityPost(OwnedCallback callback, CommunityPost r) throws Exception {
        callback.onSuccess(r);
    }

    /**
     * After delivery, a post with replyId 0 or below is posted on LiveEventBus under
     * key_author_replay_tie; replies with a positive replyId are not broadcast.
     */
    private static void succeedPost(LifecycleCallback callback, CommunityNew communityNew, CommunityPost post) throws Exception {
        callback.onSuccess(post);
        if (communityNew.replyId <= 0) {
            LiveEventBus.get("key_author_replay_tie").post(post);
        }
    }

    /**
     * Each dispatch wrapper calls one private helper and rethrows whatever it throws through
     * sneakyThrow, so the helper's declared checked exception need not be declared here.
     */
    public static void dispatchVoteFailure(LifecycleCallback callback, ApiError error) {
        try {
            failVote(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchPostFailure(OwnedCallback callback, ApiError error) {
        try {
            failPost(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchBlockFailure(LifecycleCallback callback, ApiError error) {
        try {
            failBlock(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchDeleteFailure(LifecycleCallback callback, ApiError error) {
        try {
            failDelete(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchPopupFailure(LifecycleCallback callback, ApiError error) {
        try {
            failPopup(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchListFailure(OwnedCallback callback, ApiError error) {
        try {
            failList(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchUserFailure(LifecycleCallback callback, ApiError error) {
        try {
            failUser(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchBanFailure(ActionCallback callback, ApiError error) {
        try {
            failBan(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchRecommendFailure(OwnedCallback callback, ApiError error) {
        try {
            failRecommend(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchHotListFailure(OwnedCallback callback, ApiError error) {
        try {
            failHotList(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchFollowFailure(OwnedCallback callback, ApiError error) {
        try {
            failFollow(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchRequestFailure(ActionCallback callback, ApiError error) {
        try {
            failRequest(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchLikeFailure(LifecycleCallback callback, ApiError error) {
        try {
            failLike(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void dispatchUploadFailure(ActionCallback callback, ApiError error) {
        try {
            failUpload(callback, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the do-nothing upload error helper the same way as the dispatch methods, so calling it
     * only swallows the error.
     */
    public static void ignoreUploadError(ApiError error) {
        try {
            ignoreUploadErrorPrivate(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void ignoreRefreshError(ApiError error) {
        try {
            ignoreRefreshErrorPrivate(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常，直接重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and erased, so the cast does nothing at
        // run time and the original Throwable propagates unchanged; the RuntimeException return
        // type lets callers write throw sneakyThrow(...), so the compiler treats that branch as
        // ending.
        throw (T) thrown;
    }
}
