/*
 * Each request here takes one of two shapes. It is either a one-line alias that calls the
 * inherited CallbackHelper method under the name a screen expects, or a request built with getApi
 * and RequestBuilder2. Such a request is filled through add or addAll, typed by asList, asClass or
 * asType, and handed to deliverTo. deliverTo binds the answer to the callback and returns the
 * Disposable used to cancel it. Aliases that return void wrap inherited methods that return
 * nothing. The static error hand-offs all end in fail, so they differ only in name.
 */
package com.belnevio.sports;

import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.baselib.data.RegisterMoneyActivities;
import com.yb.ballworld.baselib.data.UserWealth;
import com.yb.ballworld.baselib.data.live.HornBean;
import com.yb.ballworld.baselib.data.live.NoticeBean;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.baselib.data.live.data.LiveAboutVideo;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorAppointment;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotNum;
import com.yb.ballworld.baselib.data.live.data.entity.AttentionEntity;
import com.yb.ballworld.baselib.data.live.data.entity.Audience;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchPopular;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.baselib.data.live.data.itemdata.TheHornItem;
import com.yb.ballworld.baselib.data.match.BarrageList;
import com.yb.ballworld.baselib.data.match.ChatTxtColor;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live part's requests (anchors, rooms, ranks, gifts, bets, lucky boxes, horns, search,
 * reservations), on the live and API hosts of NetworkApi. CallbackHelper holds the requests; this
 * class adds the names the live screens call them by, the generic list/post requests, the paged
 * lists of LoadMoreVM screens, and the error hand-offs the error consumers use (each gives the
 * callback onFailed(code, message)).
 */
public class LiveRoomApi extends CallbackHelper {

    // ---------------------------------------------------------------- names the screens use

    public void followAnchorAction(String anchorId, OwnedCallback callback) {
        // The result is void, so the caller gets no Disposable to cancel this follow request with.
        followAnchor(anchorId, callback);
    }

    public Disposable getNotice(OwnedCallback<NoticeBean> callback) {
        // This is the system notice from getSystemNotice, not a notice tied to one room.
        return getSystemNotice(callback);
    }

    public Disposable getAnchorOrders(String anchorId, ResultCallback2<List<AnchorAppointment>> callback) {
        return getAnchorOrderList(anchorId, callback);
    }

    /**
     * The match id comes first, then the anchor id, in the same order addAnchorAppointment takes
     * them.
     */
    public Disposable addMatchAppointment(String matchId, String anchorId, ResultCallback2<String> callback) {
        return addAnchorAppointment(matchId, anchorId, callback);
    }

    public Disposable getPriceRankList(int rankType, OwnedCallback<List<AnchorRankBean>> callback) {
        return getAnchorPriceRank(rankType, callback);
    }

    public Disposable getAnchorRankList(int rankType, OwnedCallback<List<AnchorRankBean>> callback) {
        return getAnchorRank(rankType, callback);
    }

    /** The room's basic, stream and recommended parts in one detail. */
    public Disposable getLiveDetailFull(String anchorId, Long currentUserId, String recordId,
                                        OwnedCallback<LiveDetailEntityV4> callback) {
        // currentUserId is a boxed Long and is passed on unchanged, null included, together with
        // recordId.
        return getLiveDetailV4(anchorId, currentUserId, recordId, callback);
    }

    public Disposable getDayContribution(String anchorId, OwnedCallback<List<AnchorContribution>> callback) {
        return getDayRank(anchorId, callback);
    }

    public Disposable getWeekContribution(String anchorId, OwnedCallback<List<AnchorContribution>> callback) {
        return getWeekRank(anchorId, callback);
    }

    /**
     * This list is keyed by room id, unlike the day and week lists above, which take the anchor
     * id.
     */
    public Disposable getAnchorContribution(String roomId, OwnedCallback<List<AnchorContribution>> callback) {
        return getContribution(roomId, callback);
    }

    public void getRegisterMoneyActivities(OwnedCallback<RegisterMoneyActivities> callback) {
        getCashActivity(callback);
    }

    public Disposable getNobilityBarrageColors(OwnedCallback<BarrageList> callback) {
        return getBarrageColors(callback);
    }

    public Disposable getChatTxtColor(OwnedCallback<ChatTxtColor> callback) {
        // The chat text colour comes from nobilityColor, a separate request from the barrage
        // colours above.
        return nobilityColor(callback);
    }

    public Disposable getHornList(OwnedCallback<List<HornBean>> callback) {
        return getHornInfo(callback);
    }

    public Disposable getSearchPopular(OwnedCallback<List<LiveSearchPopular>> callback) {
        return getPopularSearches(callback);
    }

    public Disposable getShareInvites(String activityId, OwnedCallback<List<LiveActivitiesInvite>> callback) {
        return getShareActivityList(activityId, callback);
    }

    public Disposable getAttentions(long userId, OwnedCallback<List<AttentionEntity>> callback) {
        return getAttentionList(userId, callback);
    }

    /**
     * Lucky packages are the inherited envelopes. The list is fetched per room, and grabbing one
     * needs both the room id and the package id.
     */
    public void getLuckyPackages(String roomId, OwnedCallback<List<LuckyPkg>> callback) {
        getEnvelopes(roomId, callback);
    }

    public void getEnvelope(String roomId, String luckyPkgId, OwnedCallback<String> callback) {
        grabEnvelope(roomId, luckyPkgId, callback);
    }

    /** The live rooms of one live type (the recommended list). */
    public Disposable getLiveAnchorList(String liveType, OwnedCallback<List<AnchorInfo>> callback) {
        return getRecommendAnchors(liveType, callback);
    }

    public Disposable reportOnlineTime(String userId, int seconds, LifecycleCallback<String> callback) {
        return reportBoxOnline(userId, seconds, callback);
    }

    public void getAnchorRecord(String recordId, OwnedCallback<AnchorHotNum> callback) {
        getRecordHotNum(recordId, callback);
    }

    public Disposable getRoomAudience(String anchorUserId, String roomId, OwnedCallback<List<Audience>> callback) {
        // The inherited method takes the room id first, so the two ids are swapped here, while
        // callers pass the anchor's user id first.
        return getOnlineAudience(roomId, anchorUserId, callback);
    }

    public void getGuessingBets(String roomId, String matchId, OwnedCallback<List<BetInfo>> callback) {
        // roomId comes before matchId, in the same order getMatchGuessing takes them.
        getMatchGuessing(roomId, matchId, callback);
    }

    public Disposable getAboutVideos(String anchorId, OwnedCallback<List<LiveAboutVideo>> callback) {
        return getRecommendVideos(anchorId, callback);
    }

    public Disposable getUserWealth(OwnedCallback<UserWealth> callback) {
        return queryWealthLevel(callback);
    }

    /** The signed-in user's anchor application state. */
    public Disposable getLiveStatus(LifecycleCallback<String> callback) {
        // The answer is the inherited applyResult, delivered as a plain string.
        return applyResult(callback);
    }

    // ---------------------------------------------------------------- generic requests

    /** GET url (a full address) with params; the answer's data is a list of clazz. */
    public <T> Disposable getRequestList(String url, Map<String, ?> params, Class<T> clazz, OwnedCallback<List<T>> callback) {
        // A null params map becomes an empty one, so addAll always gets a map. For example, params
        // {"page": 1} with clazz Foo adds page=1 to the request and reads the answer's data as
        // List<Foo>.
        return deliverTo(getApi(RequestBuilder2.get(url)).addAll(params == null ? new HashMap<String, Object>() : params)
                .asList(clazz), callback);
    }

    /** POST url (a full address) with params as JSON; the answer's data read as clazz. */
    public <T> Disposable requestGeneric(String url, Map<String, ?> params, Class<T> clazz, OwnedCallback<T> callback) {
        // The same null guard applies, but the answer's data is read as one clazz object instead
        // of a list.
        return deliverTo(getApi(RequestBuilder2.postJson(url)).addAll(params == null ? new HashMap<String, Object>() : params)
                .asClass(clazz), callback);
    }

    // ---------------------------------------------------------------- paged lists (LoadMoreVM)

    /** My horns, a page at a time (params: pageNum, pageSize). */
    public Disposable getHornData(Map<String, String> params, OwnedCallback<PageResponse<TheHornItem>> callback) {
        // The element type is built at runtime with TypeToken.getParameterized, because
        // PageResponse<TheHornItem>.class cannot be written in Java. params reaches addAll without
        // the null guard the generic requests use.
        return deliverTo(getApi(RequestBuilder2.get(getLiveBaseUrl() + hornMyPageUrl)).addAll(params)
                .<PageResponse<TheHornItem>>asType(TypeToken.getParameterized(PageResponse.class, TheHornItem.class).getType()), callback);
    }

    /** My match reservations, a page at a time; the matches the user booked are marked. */
    public Disposable getMatchAppointments(Map<String, String> params, OwnedCallback<PageResponse<MatchInfo>> callback) {
        // userId takes getUid()'s value and is added before the caller's params.
        return deliverTo(getApi(RequestBuilder2.get(getLiveBaseUrl() + "/anonymous/v2/app/appointment/page"))
                .add("userId", getUid()).addAll(params)
                .<PageResponse<MatchInfo>>asType(TypeToken.getParameterized(PageResponse.class, MatchInfo.class).getType())
                .map(page -> {
                    // markBooked runs inside the stream, before deliverTo passes the page on, so
                    // the callback receives the same page object with its list already marked.
                    markBooked(page.getList());
                    return page;
                }), callback);
    }

    // ---------------------------------------------------------------- error hand-offs

    private static void fail(ResultCallback2 callback, ApiError error) {
        // A null callback or a null error makes this a no-op. Otherwise the error's code and
        // message go to onFailed unchanged, with no toast or retry.
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Each public hand-off below only forwards to fail, so all of them behave the same, including
     * the silent no-op on null input.
     */
    public static void notifyLoadFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onLoadError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchLifecycleError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyPlayerError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyOwnedRetry(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onResultError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void forwardFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onCallbackDetailError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onSaveError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void deliverOwnedError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void deliverFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchResultError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyCallFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void deliverError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyShowError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    /** The error of an add-to-block-list request. */
    public static void addBlockUrl(ResultCallback2 callback, ApiError error) {
        // This sends no request; like its neighbours, it only passes an error to the callback.
        fail(callback, error);
    }

    public static void reportError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    /**
     * This is the last of the identical hand-offs; a new one needs nothing more than a call to
     * fail.
     */
    public static void notifyOwnedError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }
}
