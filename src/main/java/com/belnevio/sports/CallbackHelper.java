/*
 * Wraps the app's HTTP endpoints for live rooms, anchors, gifts, rankings, activities, search and
 * notifications. Each public request method builds a call with getApi, getUploadApi or
 * addCommonHeaders, parses the reply into an entity, list or text, and hands it to a caller
 * callback. Most requests are bound to the callback's owner through RxLife.asOnMain. A few instead
 * pin io and main-thread schedulers themselves, or use plain main-thread delivery when the
 * callback has no owner. Failures go to named error-handler objects, and the static handle*
 * methods wrap the matching deliver*Error helpers, letting anything they throw escape unchanged
 * through rethrow. Two pieces of static state are shared: liveType, written by requestBasicInfo
 * and sent as the gift list's sportId, and BlockingChecker.userResources, filled by
 * loadUserResources and read when booked matches are flagged.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.anchor.AnchorHotInfo;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.anchor.RandomAnchorInfo;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.RegisterMoneyActivities;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.UserWealth;
import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.GiftPointLive;
import com.yb.ballworld.baselib.data.live.GiftPointMatch;
import com.yb.ballworld.baselib.data.live.HornBean;
import com.yb.ballworld.baselib.data.live.NoticeBean;
import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.baselib.data.live.data.LiveAboutVideo;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorVipSeatList;
import com.yb.ballworld.baselib.data.live.data.anchor.data.MatchAppointment;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfoGroup;
import com.yb.ballworld.baselib.data.live.data.entity.Anchor;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorAppointment;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorDetailEntity;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorGroup;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotMatch;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotNum;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorPublish;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorResponse;
import com.yb.ballworld.baselib.data.live.data.entity.AttentionEntity;
import com.yb.ballworld.baselib.data.live.data.entity.Audience;
import com.yb.ballworld.baselib.data.live.data.entity.BetBalance;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BetResultGiftData;
import com.yb.ballworld.baselib.data.live.data.entity.HotMatchEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivities;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.baselib.data.live.data.entity.LiveAd;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailBasicEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV3;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailRecommendEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailRoomEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchPopular;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBox;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.baselib.data.live.data.entity.NextNoticeMatch;
import com.yb.ballworld.baselib.data.live.data.entity.NotificationCount;
import com.yb.ballworld.baselib.data.live.data.entity.NotificationEntity;
import com.yb.ballworld.baselib.data.live.data.entity.PrivateChateSwitchEntity;
import com.yb.ballworld.baselib.data.live.data.entity.UserResources;
import com.yb.ballworld.baselib.data.live.data.entity.VipConfig;
import com.yb.ballworld.baselib.data.live.data.itemdata.HornData;
import com.yb.ballworld.baselib.data.live.data.itemdata.LoginGift;
import com.yb.ballworld.baselib.data.live.data.response.HotMatchResponse;
import com.yb.ballworld.baselib.data.match.BarrageList;
import com.yb.ballworld.baselib.data.match.ChatTxtColor;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.information.data.ChatRoomIdentity;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.home.bean.FileDataBean;
import com.yb.ballworld.baselib.utils.JsonUtils;
import com.yb.ballworld.score.data.MatchItemBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulate the callback based on RxJava interface
 */
@SuppressLint("CheckResult")
public class CallbackHelper extends NetworkApi {
    /**
     * Live type shared across requests. It defaults to 1 and is overwritten by applyLiveType after
     * each successful basic-info request. The gift list requests send it as sportId, after first
     * writing any value above 100 back as 7. Being a public static, it keeps the last room's value
     * for the whole process.
     */
    public static int liveType = 1;
    /**
     * Read once at class initialisation to build the path constants below. Those constants are
     * static final, so changing this field later does not change them. Each request puts its own
     * host in front through NetworkApi.getLiveBaseUrl() or getBaseUrl().
     */
    private static String baseUrl = "";
    private static final String anchorListUrl = baseUrl + "/v1/anchors/anchorList";
    private static final String roomMatchListUrl = baseUrl + "/v1/rooms/getRoomMatchList";
    private static final String wealthLevelUrl = baseUrl + "/qiutx-usercenter/v1/wealth/level";
    private static final String anchorContributionUrl = baseUrl + "/2.0/gift/queryAnchorContribution";
    private static final String recommendListUrl = baseUrl + "/v2.0/live/recommend/list";
    private static final String attentionListUrl = baseUrl + "/attentions/v2.0/list";
    private static final String anchorDetailUrl = baseUrl + "/v1/anchors/anchorDetail";
    private static final String anchorDetailByIdUrl = baseUrl + "/v1/anchors/anchorDetailById";
    protected static final String hornMyPageUrl = baseUrl + "/horn/my/page";
    public static final String anchorAllTypeUrl = baseUrl + "/anonymous/v1/anchor/all/type/list";
    public static final String multiGroupUrl = baseUrl + "/v2.0/live/multi/group";
    public static final String bannerUrl = baseUrl + "/anonymous/v1/index/banner";
    public static final String randomAnchorUrl = baseUrl + "/v1/find/random/anchor";
    public static final String liveListUrl = baseUrl + "/anonymous/v6/app/live/list";
    public static final String rookieLiveListUrl = baseUrl + "/anonymous/v5/app/live/list/rookie";
    public static final String anchorChatUrl = baseUrl + "/anonymous/getAnchorChatByChannel";
    public static final String hotAnchorListUrl = baseUrl + "/anonymous/v1/anchor/hot/list";
    public static final String addBrowseUrl = baseUrl + "/v1/rooms/addBrown";
    public static final String anchorMatchListUrl = baseUrl + "/anonymous/v3/Anchor/match/List";
    public static final String liveListV3Url = baseUrl + "/anonymous/v3/live/list";
    public static final String matchPoolUrl = baseUrl + "/anonymous/v1/find/match/pool";
    public static final String newLiveListUrl = baseUrl + "/anonymous/new/app/live/list";
    private static final String anchorRecordUrl = baseUrl + "/anonymous/v3/anchor/record";
    public static final String barrageCreateUrl = baseUrl + "/v2.0/barrage/create";
    public static final String giftListUrl = baseUrl + "/v1/gift/getGiftList";
    public static final String packageListUrl = baseUrl + "/v1/package/list";
    public static final String chatBlockUrl = baseUrl + "/v2.0/chat/getBlock";
    private static final String dayRankUrl = baseUrl + "/anonymous/day/rank";
    private static final String weekRankUrl = baseUrl + "/anonymous/week/rank";
    private static final String onlineAmountUrl = baseUrl + "/v1/room/online/amount";
    private static final String watchUrl = baseUrl + "/v1/user/watch";
    public static final String addBlockUrl = baseUrl + "/v3.0/chat/addBlock";
    public static final String chatPopupUrl = baseUrl + "/v3.0/chat/chatPopup";
    public static final String boxListUrl = baseUrl + "/v1/box/list";
    public static final String boxOpenUrl = baseUrl + "/v1/box/open";
    public static final String boxOnlineUrl = baseUrl + "/v1/box/live/online";
    public static final String applyResultUrl = baseUrl + "/v1/apply/result";
    public static final String noticeUrl = baseUrl + "/qiutx-support/cms/config/system/notice";
    public static final String nobilityColorUrl = baseUrl + "/live-product/nobility/page/system/color";
    /**
     * Provider of the information module, resolved lazily by getInfoApi and cached here once
     * navigation returns an instance.
     */
    private InfoHttpApi infoApi;

    /**
     * Static entry for a failed record heat lookup. It calls deliverRecordHotNumError, and
     * anything that throws is passed through rethrow unwrapped, so checked exceptions need no
     * declaration on this method.
     */
    public static void handleRecordHotNumError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRecordHotNumError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same guard pattern for the v4 live detail failure. deliverLiveDetailV4Error reports the code
     * and message, and any throwable from it propagates as is.
     */
    public static void handleLiveDetailV4Error(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverLiveDetailV4Error(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a wealth level failure to an OwnedCallback. The LifecycleCallback variant of the
     * same failure is handleWealthLevelError.
     */
    public static void handleWealthError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverWealthError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getHotMatches when the callback has no owner. The list already carries the
     * booking flags set by filterBookedMatches in requestHotMatches.
     */
    private static void deliverHotMatchesNoOwner(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of getLuckyBoxes. It passes on the group built by that method's mapper
     * unchanged, with the counts and the next and current boxes already set.
     */
    private static void deliverLuckyBoxes(OwnedCallback callback, LuckyBoxGroup group) throws Exception {
        callback.onSuccess(group);
    }

    /**
     * Success step of sendEmulatorReport. The returned list is ignored, and only a debug line is
     * logged under the EmulatorReport tag.
     */
    private static void logEmulatorStart(List list) throws Exception {
        Log.d("EmulatorReport", "进入直播间时开始上报模拟器设备");
    }

    /**
     * Guarded failure path paired with openLuckyBox's success step deliverBoxOpen. It forwards
     * onFailed(code, message) to an OwnedCallback.
     */
    public static void handleBoxOpenError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBoxOpenError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes a LifecycleCallback, which is the callback type checkSensitiveText and
     * postCommentInspection accept.
     */
    public static void handleSensitiveTextError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverSensitiveTextError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the error's code and message straight to onFailed. Nothing is retried or logged here.
     */
    private static void deliverHotMatchesNoOwnerError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverLuckyBoxes. The callback gets the raw code and message, and no
     * empty group is built.
     */
    private static void deliverLuckyBoxesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure side of the emulator report. It only logs the error message; whoever triggered
     * sendEmulatorReport is never told.
     */
    private static void logEmulatorFailure(ErrorInfo info) throws Exception {
        Log.d("EmulatorReport", "进入直播间上报模拟器信息失败" + info.getErrorMessage());
    }

    /**
     * Guarded failure path for the horn info list whose success goes through deliverHornInfo in
     * getHornInfo.
     */
    public static void handleHornInfoError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverHornInfoError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for the v3 live detail. getLiveDetailV3 has no fallback values, so any
     * request error there surfaces as a failure.
     */
    public static void handleLiveDetailV3Error(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverLiveDetailV3Error(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Despite the name, this removes nothing. Each AnchorHotMatch whose matchId equals a booked id
     * gets setUserIsAppointment(true), and the same list is returned. Example: with bookMatchIds
     * [101, 205], a match with matchId "205" is flagged, but "0205" is not. Flags are only set,
     * never cleared. If user resources or their booked ids are not loaded, the list passes through
     * untouched.
     */
    private static List filterBookedMatches(List list) throws Exception {
        if (BlockingChecker.userResources != null && BlockingChecker.userResources.getBookMatchIds() != null) {
            for (Object o : list) {
                AnchorHotMatch match = (AnchorHotMatch) o;
                for (int index : BlockingChecker.userResources.getBookMatchIds()) {
                    // The booked ids are ints and matchId is text, so each int is turned into text
                    // before the exact string comparison.
                    if (("" + index).equals(match.getMatchId())) {
                        match.setUserIsAppointment(true);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Success step of getEnvelopes. It hands the room's envelope list to the callback unchanged.
     */
    private static void deliverEnvelopes(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of giveGift. It passes on the GiftPointLive parsed from the form post's reply.
     */
    private static void deliverGiftGiven(OwnedCallback callback, GiftPointLive live) throws Exception {
        callback.onSuccess(live);
    }

    /**
     * Guarded failure path paired with getOnlineAmount's deliverOnlineAmount.
     */
    public static void handleOnlineAmountError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverOnlineAmountError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a failed tournament live lookup as onFailed(code, message).
     */
    private static void deliverTournamentLivesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverEnvelopes. It forwards the code and message only.
     */
    private static void deliverEnvelopesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverGiftGiven for the giveGift form post.
     */
    private static void deliverGiftGiveError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Works on a ResultCallback2, the callback type getAnchorChatSwitch uses. That request has no
     * owner binding, so a failure is reported whether or not a screen is still alive.
     */
    public static void handleAnchorChatSwitchError(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverAnchorChatSwitchError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the logged-in user's uid as text, otherwise an empty string. An exception from the
     * session is printed and also yields the empty string. Unlike getUserIdOrDeviceId, it never
     * falls back to the device id.
     */
    private String getUserIdOrEmpty() {
        String userId = "";
        try {
            if (UserSession.isLogin()) {
                userId = "" + UserSession.getUid2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId != null ? userId : "";
    }

    /**
     * Success step of getAnchorRank. It passes the ranking list on unchanged.
     */
    private static void deliverAnchorRank(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of getMatchInfoGroup. It delivers the group assembled from the date keys.
     */
    private static void deliverMatchInfoGroup(OwnedCallback callback, MatchInfoGroup group) throws Exception {
        callback.onSuccess(group);
    }

    /**
     * Success step of sendMatchGift. It delivers the GiftPointMatch parsed from the JSON post.
     */
    private static void deliverMatchGift(OwnedCallback callback, GiftPointMatch match) throws Exception {
        callback.onSuccess(match);
    }

    /**
     * Guarded failure path for the followed-anchor list requested by getAttentionList.
     */
    public static void handleAttentionListError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAttentionListError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for the interactive ad. Success goes through deliverInteractiveAd after
     * getInteractiveAd's mapper.
     */
    public static void handleInteractiveAdError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverInteractiveAdError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for the room's match guessing list, paired with deliverMatchGuessing.
     */
    public static void handleMatchGuessingError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverMatchGuessingError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverAnchorRank.
     */
    private static void deliverAnchorRankError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverMatchInfoGroup. A JSON parse error thrown in the mapper also
     * ends up as a failure rather than an empty group.
     */
    private static void deliverMatchInfoGroupError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverMatchGift.
     */
    private static void deliverMatchGiftError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * LifecycleCallback variant, matching receiveShareReward's callback type.
     */
    public static void handleShareRewardError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverShareRewardError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports a failed VIP seat lookup as onFailed(code, message).
     */
    private static void deliverVipSeatsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getMatchDetail. By this point the bean already has its focus flag set and,
     * if enabled, has been logged.
     */
    private static void deliverMatchDetail(OwnedCallback callback, MatchItemBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    /**
     * Success step of giveEnvelope. It passes the reply text on.
     */
    private static void deliverEnvelopeGive(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Mapper step of getAppointmentPage. It flags the booked entries of the page's list in place
     * and returns the same response object.
     */
    private static MatchAppointment markBookedAppointments(MatchAppointment response) throws Exception {
        markBooked(response.list);
        return response;
    }

    /** Marks the matches the user has booked (from the loaded user resources). */
    protected static void markBooked(List<?> matches) {
        // Every element must be a MatchInfo, because each one is cast. The comparison is the same
        // as in filterBookedMatches, with an added null check on the list itself.
        if (matches != null && BlockingChecker.userResources != null && BlockingChecker.userResources.getBookMatchIds() != null) {
            for (Object o : matches) {
                MatchInfo match = (MatchInfo) o;
                for (int index : BlockingChecker.userResources.getBookMatchIds()) {
                    if (("" + index).equals(match.getMatchId())) {
                        match.setUserIsAppointment(true);
                    }
                }
            }
        }
    }

    /**
     * Failure counterpart of deliverMatchDetail.
     */
    private static void deliverMatchDetailError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverEnvelopeGive.
     */
    private static void deliverEnvelopeGiveError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for postLiveSearch. On failure the search cache is not written, because
     * only notifySearchResult saves it.
     */
    public static void handleLiveSearchError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverLiveSearchError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for the recently ended guessing lookup, paired with
     * deliverEndedGuessing.
     */
    public static void handleEndedGuessingError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverEndedGuessingError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Adds the auth, channel, version and device headers the community API expects.
    private RequestBuilder addCommonHeaders(RequestBuilder builder) {
        // Token and uid are read on every call, so a login between two requests is picked up.
        String token = UserSession.getToken();
        long uid = UserSession.getUid2();
        JSONObject object = new JSONObject();
        String userHeader;
        // x-user-header carries a small JSON object only for a positive uid. For example, uid 42
        // gives {"uid":42}. A uid of 0 or less, or a failed put, sends an empty header instead.
        if (uid > 0L) {
            try {
                object.put("uid", uid);
                userHeader = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                userHeader = "";
            }
        } else {
            userHeader = "";
        }
        // An empty session token falls back to the token stored in the cached UserInfo, if there
        // is one.
        if (TextUtils.isEmpty(token)) {
            UserInfo info = UserSession.getUserInfo();
            if (info != null) {
                token = info.getToken();
            }
        }
        // With a token the header is Bearer followed by the token. With none, a fixed
        // client-credentials Basic value is sent instead.
        builder.header("Authorization", token != null && !token.isEmpty() ? "Bearer " + token : "Basic CLIENT_CREDENTIALS");
        builder.header("channel", NetworkApi.getAppChannelValue());
        String channelApp = AppContext.getChannel();
        // channelApp repeats the channel value when AppContext has no channel of its own.
        builder.header("channelApp", TextUtils.isEmpty(channelApp) ? NetworkApi.getAppChannelValue() : channelApp);
        builder.header("version", ResUtils.getVersionName());
        builder.header("client-type", "android");
        builder.header("deviceId", NetworkApi.getDeviceId());
        builder.header("x-user-header", userHeader);
        // The same builder is returned after being modified, so callers can keep chaining param
        // calls on it.
        return builder;
    }

    /**
     * Failure counterpart for getAppointmentPage's request. Unlike the appointment add and cancel
     * helpers, it forwards every code.
     */
    private static void deliverAppointmentPageError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getCashActivity.
     */
    private static void deliverCashActivity(OwnedCallback callback, RegisterMoneyActivities activities) throws Exception {
        callback.onSuccess(activities);
    }

    /**
     * Success step of reportBoxOnline. It passes the raw reply text to a LifecycleCallback.
     */
    private static void deliverBoxOnline(LifecycleCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for the daily ranking requested by getDayRank.
     */
    public static void handleDayRankError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverDayRankError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Identity for requests that accept anonymous users: the uid as text when logged in, otherwise
     * the device id. If the session throws, the error is printed and the empty string stays. A
     * null device id also becomes empty.
     */
    private String getUserIdOrDeviceId() {
        String userId = "";
        try {
            if (UserSession.isLogin()) {
                userId = "" + UserSession.getUid2();
            } else {
                // 未登录用户使用设备ID作为标识
                userId = ResUtils.getDeviceIdValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId != null ? userId : "";
    }

    /**
     * Failure counterpart for getAttentionList.
     */
    private static void deliverAttentionListError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverCashActivity.
     */
    private static void deliverCashActivityError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverBoxOnline, on a LifecycleCallback.
     */
    private static void deliverBoxOnlineError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for a chat-room recall, the recallType 1 branch of recallChatMessage.
     */
    public static void handleRecallError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRecallError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getOnlineAudience.
     */
    private static void deliverOnlineAudience(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of getNextNoticeMatch, on a ResultCallback2 that is not bound to a lifecycle.
     */
    private static void deliverNextNoticeMatch(ResultCallback2 callback, NextNoticeMatch match) throws Exception {
        callback.onSuccess(match);
    }

    /**
     * Failure counterpart for uploadAttachment, on an OwnedCallback.
     */
    private static void deliverAttachmentError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for reportWatch, paired with deliverWatch.
     */
    public static void handleWatchError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverWatchError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverOnlineAudience.
     */
    private static void deliverOnlineAudienceError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverNextNoticeMatch.
     */
    private static void deliverNextNoticeMatchError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for uploadFile, on a LifecycleCallback.
     */
    private static void deliverFileUploadError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for the unread notification count, paired with deliverUnreadCount.
     */
    public static void handleUnreadCountError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverUnreadCountError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * LifecycleCallback path for postAppointmentAdd. deliverAppointmentAddError forwards every
     * code, including 200, unlike the ResultCallback2 appointment helpers.
     */
    public static void handleAppointmentAddError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverAppointmentAddError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getBarrageColors.
     */
    private static void deliverBarrageColorsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getVipConfig.
     */
    private static void deliverVipConfigError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of useBarrage. It passes the reply text on.
     */
    private static void deliverBarrageUse(LifecycleCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Failure path for getAllTypeAnchors when the callback has no owner. It is kept apart from
     * handleAllTypeAnchorsError, although both forward in the same way.
     */
    public static void handleAllTypeAnchorsNoOwnerError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAllTypeAnchorsNoOwnerError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getAnchorPriceRank.
     */
    private static void deliverAnchorPriceRank(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart for openNobility.
     */
    private static void deliverNobilityOpenError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverBarrageUse.
     */
    private static void deliverBarrageUseError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getCashActivity.
     */
    public static void handleCashActivityError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverCashActivityError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverAnchorPriceRank.
     */
    private static void deliverAnchorPriceRankError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getNotifications. It delivers the first page of up to 100 entries.
     */
    private static void deliverNotifications(OwnedCallback callback, NotificationEntity entity) throws Exception {
        callback.onSuccess(entity);
    }

    /**
     * Success step of usePackage.
     */
    private static void deliverPackageUse(LifecycleCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Failure path for getAllTypeAnchors when an owner is present.
     */
    public static void handleAllTypeAnchorsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAllTypeAnchorsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for giveEnvelope.
     */
    public static void handleEnvelopeGiveError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverEnvelopeGiveError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for placeBet, paired with deliverBet.
     */
    public static void handleBetError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBetError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getMyHorns.
     */
    private static void deliverMyHornsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverNotifications.
     */
    private static void deliverNotificationsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverPackageUse.
     */
    private static void deliverPackageUseError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * A failed preloadGiftList has no callback to tell. ignoreGiftPreloadError does nothing, so
     * the cached gift list stays as it was.
     */
    public static void handleGiftPreloadError(ErrorInfo error) {
        try {
            ignoreGiftPreloadError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getVipConfig.
     */
    public static void handleVipConfigError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverVipConfigError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getRegisterRules.
     */
    public static void handleRegisterRulesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRegisterRulesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverHornInfo.
     */
    private static void deliverHornInfoError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getAnchorChatSwitch, on a ResultCallback2.
     */
    private static void deliverAnchorChatSwitchError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for markNotificationsRead.
     */
    public static void handleNotificationsReadError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNotificationsReadError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getLoginGifts. It covers a failure of either the activity lookup or
     * the rule request chained after it.
     */
    public static void handleLoginGiftsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverLoginGiftsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getHornInfo.
     */
    private static void deliverHornInfo(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart for getRecommendAnchors.
     */
    private static void deliverRecommendAnchorsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for the weekly ranking requested by getWeekRank.
     */
    public static void handleWeekRankError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverWeekRankError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getAnchorPriceRank.
     */
    public static void handleAnchorPriceRankError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAnchorPriceRankError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies a JSON array into an int array of the same length. An element that getInt cannot read
     * is printed and left as 0, so [3, "x", 5] becomes {3, 0, 5}.
     */
    private int[] toIntArray(JSONArray array) {
        int[] values = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            try {
                values[i] = array.getInt(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    /**
     * Success step of useHorn. It passes the returned horn list to a LifecycleCallback.
     */
    private static void deliverHornUse(LifecycleCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart for getRoomMatchList.
     */
    private static void deliverRoomMatchListError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getContribution.
     */
    public static void handleContributionError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverContributionError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for the generic postRequest.
     */
    public static void handlePostRequestError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverPostRequestError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Text counterpart of toIntArray. An element that cannot be read is printed and left null in
     * the result.
     */
    private String[] toStringArray(JSONArray array) {
        String[] values = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            try {
                values[i] = array.getString(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    /**
     * Failure counterpart of deliverHornUse.
     */
    private static void deliverHornUseError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getRecordHotNum.
     */
    private static void deliverRecordHotNum(OwnedCallback callback, AnchorHotNum num) throws Exception {
        callback.onSuccess(num);
    }

    /**
     * Guarded failure path for the per-user recall branch of recallChatMessage.
     */
    public static void handleUserRecallError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverUserRecallError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves the information module's HTTP provider through the ARouter path on first use and
     * caches it in infoApi. A null result is not cached, so the lookup is tried again on the next
     * call.
     */
    private InfoHttpApi getInfoApi() {
        if (infoApi == null) {
            infoApi = (InfoHttpApi) ARouter.getInstance().build("/INFORMATION/info_http_api_provider").navigation();
        }
        return infoApi;
    }

    /**
     * Failure counterpart for getNewLiveList when an owner is present.
     */
    private static void deliverNewLiveListError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverRecordHotNum.
     */
    private static void deliverRecordHotNumError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getRoomsIndex.
     */
    public static void handleRoomsIndexError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverRoomsIndexError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for publishAnchorPost. On failure nothing is posted to LiveEventBus.
     */
    public static void handleAnchorPostError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAnchorPostError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of publishAnchorPost. The callback is told first, then the post is broadcast on
     * LiveEventBus under KEY_LIVE_ANCHOR_PUBLISH, so any observer of that key receives the same
     * object.
     */
    private static void notifyPostPublished(OwnedCallback<CommunityPost> callback, CommunityPost response) throws Exception {
        callback.onSuccess(response);
        LiveEventBus.get("KEY_LIVE_ANCHOR_PUBLISH", CommunityPost.class).post(response);
    }

    /**
     * Failure counterpart for getNewLiveList when the callback has no owner.
     */
    private static void deliverNewLiveListNoOwnerError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getUnreadCount.
     */
    private static void deliverUnreadCount(OwnedCallback callback, NotificationCount count) throws Exception {
        callback.onSuccess(count);
    }

    /**
     * Guarded failure path for reportBoxOnline.
     */
    public static void handleBoxOnlineError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverBoxOnlineError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getRandomAnchor.
     */
    public static void handleRandomAnchorError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRandomAnchorError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getAnchorOrderList, on a ResultCallback2.
     */
    public static void handleAnchorOrdersError(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverAnchorOrdersError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of notifyPostPublished.
     */
    private static void deliverAnchorPostError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getRecommendVideos.
     */
    private static void deliverRecommendVideosError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverUnreadCount.
     */
    private static void deliverUnreadCountError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getAnchorDetail, on a LifecycleCallback.
     */
    public static void handleAnchorDetailError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverAnchorDetailError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getBanners.
     */
    public static void handleBannersError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBannersError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of cancelPackage.
     */
    private static void deliverPackageCancel(LifecycleCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Success step of getInteractiveAd. The ad may be a hidden placeholder built by the mapper.
     */
    private static void deliverInteractiveAd(OwnedCallback callback, LiveAd ad) throws Exception {
        callback.onSuccess(ad);
    }

    /**
     * Failure counterpart for getRoomUserRights.
     */
    private static void deliverRoomUserRightsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for uploadFile.
     */
    public static void handleFileUploadError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverFileUploadError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for applyResult, the LifecycleCallback form of the apply result query.
     */
    public static void handleApplyResultQueryError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverApplyResultQueryError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getBarrageColors.
     */
    public static void handleBarrageColorsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBarrageColorsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverPackageCancel.
     */
    private static void deliverPackageCancelError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverInteractiveAd.
     */
    private static void deliverInteractiveAdError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    // Parses the user resources response and stores it for the blocking and booking checks.
    private void parseUserResources(String response) throws Exception {
        // A null response leaves the stored resources untouched.
        if (response != null) {
            try {
                // Any missing key makes org.json throw, since getJSONObject, getString, getBoolean
                // and get all do. That lands in the catch below before the assignment, so
                // BlockingChecker.userResources keeps its previous value.
                JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                UserResources resources = new UserResources();
                if (jsonObject != null) {
                    resources.setIp(jsonObject.getString("ip"));
                    resources.setBlockingByDeviceId(jsonObject.getBoolean("blockingByDeviceId"));
                    resources.setBlockingByIp(jsonObject.getBoolean("blockingByIp"));
                    // A JSON null arrives as a value whose text is "null". Such fields are skipped
                    // and keep the UserResources default instead of being converted.
                    if (jsonObject.get("blockingLeagueIds") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("blockingLeagueIds").toString())) {
                        resources.setBlockingLeagueIds(toIntArray(jsonObject.getJSONArray("blockingLeagueIds")));
                    }
                    if (jsonObject.get("bookMatchIds") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("bookMatchIds").toString())) {
                        resources.setBookMatchIds(toIntArray(jsonObject.getJSONArray("bookMatchIds")));
                    }
                    if (jsonObject.get("followingAnchors") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("followingAnchors").toString())) {
                        resources.setFollowingAnchors(toIntArray(jsonObject.getJSONArray("followingAnchors")));
                    }
                    if (jsonObject.get("interestedMatchIds") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("interestedMatchIds").toString())) {
                        resources.setInterestedMatchIds(toIntArray(jsonObject.getJSONArray("interestedMatchIds")));
                    }
                    if (jsonObject.get("managerOfRooms") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("managerOfRooms").toString())) {
                        resources.setManagerOfRooms(toIntArray(jsonObject.getJSONArray("managerOfRooms")));
                    }
                    if (jsonObject.get("userRoles") != null
                            && !"null".equalsIgnoreCase(jsonObject.get("userRoles").toString())) {
                        resources.setUserRoles(toStringArray(jsonObject.getJSONArray("userRoles")));
                    }
                }
                // Published only after all fields have parsed, replacing the previous object in
                // one assignment. markBooked and filterBookedMatches read it from here.
                BlockingChecker.userResources = resources;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guarded failure path for cancelPackage.
     */
    public static void handlePackageCancelError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverPackageCancelError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of placeBet. It delivers the balance returned after the bet.
     */
    private static void deliverBet(OwnedCallback callback, BetBalance balance) throws Exception {
        callback.onSuccess(balance);
    }

    /**
     * Failure counterpart for getContribution.
     */
    private static void deliverContributionError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Empty body: a failed user resources load changes nothing and leaves the last parsed
     * resources in place.
     */
    private static void ignoreUserResourcesError(ErrorInfo error) throws Exception {}

    /**
     * Guarded failure path for operateRoomUser.
     */
    public static void handleUserOperationError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverUserOperationError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverBet.
     */
    private static void deliverBetError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getDayRank.
     */
    private static void deliverDayRankError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getChatUserInfo.
     */
    private static void notifyChatUserInfo(OwnedCallback callback, ChatUserInfo data) throws Exception {
        callback.onSuccess(data);
    }

    /**
     * Guarded failure path for useHorn.
     */
    public static void handleHornUseError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverHornUseError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getOnlineAudience.
     */
    public static void handleOnlineAudienceError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverOnlineAudienceError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of the chat-room recall branch.
     */
    private static void deliverRecall(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Failure counterpart for getWeekRank.
     */
    private static void deliverWeekRankError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of notifyChatUserInfo.
     */
    private static void deliverChatUserInfoError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getNewLiveList when an owner is present.
     */
    public static void handleNewLiveListError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNewLiveListError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for addBlock.
     */
    public static void handleBlockError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBlockError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverRecall.
     */
    private static void deliverRecallError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getBetBalance.
     */
    private static void deliverBetBalance(OwnedCallback callback, BetBalance balance) throws Exception {
        callback.onSuccess(balance);
    }

    /**
     * Success step of queryWealthLevel.
     */
    private static void deliverWealth(OwnedCallback callback, UserWealth wealth) throws Exception {
        callback.onSuccess(wealth);
    }

    /**
     * Guarded failure path for getApplyResult, the OwnedCallback form.
     */
    public static void handleApplyResultError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverApplyResultError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path that getMatchDetail's error lambda calls directly.
     */
    public static void handleMatchDetailError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverMatchDetailError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of the per-user recall branch.
     */
    private static void deliverUserRecall(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Failure counterpart of deliverBetBalance.
     */
    private static void deliverBetBalanceError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverWealth.
     */
    private static void deliverWealthError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getAnchorRank.
     */
    public static void handleAnchorRankError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAnchorRankError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getRoomUserRights.
     */
    public static void handleRoomUserRightsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRoomUserRightsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverUserRecall.
     */
    private static void deliverUserRecallError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getMatchGuessing.
     */
    private static void deliverMatchGuessing(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of getWealthLevel, on a LifecycleCallback.
     */
    private static void deliverWealthLevel(LifecycleCallback callback, UserWealth wealth) throws Exception {
        callback.onSuccess(wealth);
    }

    /**
     * Guarded failure path for getAppointmentPage.
     */
    public static void handleAppointmentPageError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAppointmentPageError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getPopularSearches.
     */
    public static void handlePopularSearchesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverPopularSearchesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getNotifications.
     */
    public static void handleNotificationsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNotificationsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getTopActivities.
     */
    private static void deliverTopActivities(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart of deliverMatchGuessing.
     */
    private static void deliverMatchGuessingError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverWealthLevel.
     */
    private static void deliverWealthLevelError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getNewLiveList when the callback has no owner.
     */
    public static void handleNewLiveListNoOwnerError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNewLiveListNoOwnerError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for nobilityColor.
     */
    public static void handleNobilityColorError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNobilityColorError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverTopActivities.
     */
    private static void deliverTopActivitiesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getEndedGuessing.
     */
    private static void deliverEndedGuessing(OwnedCallback callback, BetResultGiftData data) throws Exception {
        callback.onSuccess(data);
    }

    /**
     * Success step of getLoginGifts. The list is empty when no activity of type "2" exists.
     */
    private static void deliverLoginGifts(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Builds a fresh map on every call, from request path to a Chinese description of that
     * request. Keys are the path constants or literal paths, without any host. anchorDetailUrl and
     * anchorDetailByIdUrl share one description. Keys containing %s are unfilled templates, so a
     * lookup must use the template form.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("/v1/rooms/index", "直播当日比赛");
        map.put(CallbackHelper.anchorListUrl, "主播列表");
        map.put(CallbackHelper.roomMatchListUrl, "赛事主播列表");
        map.put(CallbackHelper.anchorContributionUrl, "查询直播间贡献榜");
        map.put(CallbackHelper.recommendListUrl, "通过直播类型查找直播列表");
        map.put(CallbackHelper.attentionListUrl, "获取主播人员列表");
        map.put(CallbackHelper.anchorDetailUrl, "主播详情");
        map.put(CallbackHelper.anchorDetailByIdUrl, "主播详情");
        map.put(CallbackHelper.anchorAllTypeUrl, "获取首页数据");
        map.put(CallbackHelper.multiGroupUrl, "获取首页title");
        map.put(CallbackHelper.bannerUrl, "获取直播banner数据");
        map.put(CallbackHelper.liveListUrl, "加载推荐主播数据");
        map.put(CallbackHelper.hotAnchorListUrl, "加载热门主播数据");
        map.put(CallbackHelper.addBrowseUrl, "发送进入赛事页面的通知");
        map.put(CallbackHelper.anchorMatchListUrl, "主播赛事列表");
        map.put(CallbackHelper.newLiveListUrl, "加载热门主播列表");
        map.put(CallbackHelper.anchorRecordUrl, "加载热门主播记录");
        map.put(CallbackHelper.barrageCreateUrl, "发送弹幕后台通知");
        map.put(CallbackHelper.giftListUrl, "拉取聊天室礼物接口");
        map.put("/live-product/v1/gift/giveGift", "发送礼物");
        map.put(CallbackHelper.dayRankUrl, "排行榜-日榜");
        map.put(CallbackHelper.weekRankUrl, "排行榜-周榜");
        map.put("/qiutx-news/app/post/posting", "主播发布社区");
        map.put("/qiutx-news/app/prophecy/inspection/comment", "敏感词");
        map.put("/qiutx-news/app/post/attention/%s", "关注主播");
        map.put("/qiutx-news/app/post/attention/%s/cancel", "取消关注主播");
        map.put(CallbackHelper.addBlockUrl, "拉黑用户");
        map.put(CallbackHelper.chatPopupUrl, "获取用户信息");
        map.put(CallbackHelper.boxListUrl, "获取宝箱列表");
        map.put(CallbackHelper.boxOpenUrl, "打开取宝箱");
        map.put(CallbackHelper.boxOnlineUrl, "统计观看时长");
        map.put(CallbackHelper.applyResultUrl, "主播申请结果");
        map.put("/anonymous/match/lives", "联赛正在直播的赛事列表");
        return map;
    }

    /**
     * Guarded failure path for getLuckyBoxes.
     */
    public static void handleLuckyBoxesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverLuckyBoxesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getRoomMatchList.
     */
    public static void handleRoomMatchListError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverRoomMatchListError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getShareActivityList.
     */
    private static void deliverShareActivities(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart of deliverEndedGuessing.
     */
    private static void deliverEndedGuessingError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverLoginGifts.
     */
    private static void deliverLoginGiftsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getRecommendAnchors.
     */
    public static void handleRecommendAnchorsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRecommendAnchorsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverShareActivities.
     */
    private static void deliverShareActivitiesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for nobilityColor.
     */
    private static void deliverNobilityColorError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for checkSensitiveText.
     */
    private static void deliverSensitiveTextError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getWealthLevel.
     */
    public static void handleWealthLevelError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverWealthLevelError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for giveGift.
     */
    public static void handleGiftGiveError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverGiftGiveError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of receiveShareReward.
     */
    private static void deliverShareReward(LifecycleCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Mapper step of requestBasicInfo, with a side effect: it stores the room's live type in the
     * static liveType, which the next gift list request sends as sportId. The fallback entity
     * emitted on error does not pass through this step, so a failed request leaves liveType as it
     * was.
     */
    private static LiveDetailBasicEntity applyLiveType(LiveDetailBasicEntity param) throws Exception {
        liveType = param.getLiveType();
        return param;
    }

    /**
     * Success step of grabEnvelope.
     */
    private static void deliverEnvelopeGrab(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getMatchInfoGroup.
     */
    public static void handleMatchInfoGroupError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverMatchInfoGroupError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getAnchorGroups.
     */
    public static void handleAnchorGroupsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAnchorGroupsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverShareReward.
     */
    private static void deliverShareRewardError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getLiveDetailV3.
     */
    private static void deliverLiveDetailV3Error(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverEnvelopeGrab.
     */
    private static void deliverEnvelopeGrabError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getMyHorns.
     */
    public static void handleMyHornsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverMyHornsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getChatUserInfo.
     */
    public static void handleChatUserInfoError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverChatUserInfoError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getBanners.
     */
    private static void deliverBanners(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart for getLiveDetailV4. It is reached only by errors that the per-source
     * fallbacks do not absorb.
     */
    private static void deliverLiveDetailV4Error(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of postRequest. The result is passed on as whatever type the caller asked for.
     */
    private static void deliverPostResult(OwnedCallback callback, Object result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getGiftList. The cached list is left untouched on failure.
     */
    public static void handleGiftListError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverGiftListError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverBanners.
     */
    private static void deliverBannersError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getGiftList. The callback sees the list first, then saveGiftList caches it,
     * skipping null or empty lists.
     */
    private void deliverGiftList(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
        saveGiftList(list);
    }

    /**
     * Failure counterpart of deliverPostResult.
     */
    private static void deliverPostRequestError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for postAppointmentCancel, on a ResultCallback2.
     */
    public static void handleAppointmentCancelError(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverAppointmentCancelError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getApplyResult.
     */
    private static void deliverApplyResultError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverGiftList.
     */
    private static void deliverGiftListError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of openLuckyBox. It passes the raw reply text on.
     */
    private static void deliverBoxOpen(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getRecommendVideos.
     */
    public static void handleRecommendVideosError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRecommendVideosError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A failed loadUserResources has no callback to tell. This path ends in
     * ignoreUserResourcesError, which does nothing.
     */
    public static void handleUserResourcesError(ErrorInfo error) {
        try {
            ignoreUserResourcesError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for applyResult, on a LifecycleCallback.
     */
    private static void deliverApplyResultQueryError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of preloadGiftList. It only caches; there is no callback to notify.
     */
    private void saveLoadedGifts(List list) throws Exception {
        saveGiftList(list);
    }

    /**
     * Failure counterpart of deliverBoxOpen.
     */
    private static void deliverBoxOpenError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for receiveRegisterReward.
     */
    public static void handleRegisterRewardError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverRegisterRewardError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getAnchorOrderList, on a ResultCallback2.
     */
    private static void deliverAnchorOrders(ResultCallback2 callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Empty body: a failed gift preload is dropped.
     */
    private static void ignoreGiftPreloadError(ErrorInfo error) throws Exception {}

    /**
     * Success step of operateRoomUser.
     */
    private static void deliverUserOperation(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getEnvelopes.
     */
    public static void handleEnvelopesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverEnvelopesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverAnchorOrders.
     */
    private static void deliverAnchorOrdersError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getRoomsIndex.
     */
    private static void deliverRoomsIndexError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverUserOperation.
     */
    private static void deliverUserOperationError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded form of logEmulatorFailure. It only logs, so the rethrow branch is reached only if
     * logging itself throws.
     */
    public static void guardLogEmulatorFailure(ErrorInfo error) {
        try {
            logEmulatorFailure(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for uploadAttachment.
     */
    public static void handleAttachmentError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverAttachmentError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getAnchorDetail.
     */
    private static void deliverAnchorDetailError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getSystemNotice.
     */
    private static void deliverSystemNoticeError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of markNotificationsRead.
     */
    private static void deliverNotificationsRead(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getSystemNotice.
     */
    public static void handleSystemNoticeError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverSystemNoticeError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getAllTypeAnchors with an owner.
     */
    private static void deliverAllTypeAnchorsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of getOnlineAmount. The amount arrives as text.
     */
    private static void deliverOnlineAmount(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Failure counterpart of deliverNotificationsRead.
     */
    private static void deliverNotificationsReadError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Runs only when DeviceEnv.isEmulator is set; otherwise nothing is sent. It posts the anchor
     * id, a fixed liveType of "0", the device id, the nickname (empty without user info) and the
     * uid as JSON on an io thread. The outcome is only logged, by logEmulatorStart or
     * EmulatorReportErrorHandler. getLiveDetailV4 calls it once per detail built.
     */
    private void sendEmulatorReport(String anchorId) {
        if (DeviceEnv.isEmulator) {
            Map<String, String> map = new HashMap<>();
            map.put("anchorId", anchorId);
            map.put("liveType", "0");
            map.put("deviceId", ResUtils.getDeviceIdValue());
            map.put("nickname", UserSession.getUserInfo() != null ? UserSession.getUserInfo().getNickName() : "");
            map.put("userId", String.valueOf(UserSession.getUid2()));
            Log.d("EmulatorReport", "\u5f00\u59cb\u4e0a\u62a5\u6a21\u62df\u5668\u8bbe\u5907");
            // The Disposable is not kept and the chain is not bound to a lifecycle, so this report
            // runs to completion on its own once started.
            getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/qiutx-support/android/emulator/live/data/report")).params(map)
                    .list(CommonBannerInfo.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> logEmulatorStart(list), new EmulatorReportErrorHandler());
        }
    }

    /**
     * Guarded failure path for getShareActivityList.
     */
    public static void handleShareActivitiesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverShareActivitiesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for usePackage.
     */
    public static void handlePackageUseError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverPackageUseError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for addAnchorAppointment, on a ResultCallback2.
     */
    public static void handleAnchorAppointmentError(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverAnchorAppointmentError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart for getAllTypeAnchors without an owner.
     */
    private static void deliverAllTypeAnchorsNoOwnerError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverOnlineAmount.
     */
    private static void deliverOnlineAmountError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for postAppointmentAdd. It forwards every code, including 200.
     */
    private static void deliverAppointmentAddError(LifecycleCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for openNobility.
     */
    public static void handleNobilityOpenError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverNobilityOpenError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getBetBalance.
     */
    public static void handleBetBalanceError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverBetBalanceError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getHotMatches with an owner.
     */
    public static void handleHotMatchesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverHotMatchesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getRandomAnchor.
     */
    private static void deliverRandomAnchor(OwnedCallback callback, RandomAnchorInfo info) throws Exception {
        callback.onSuccess(info);
    }

    /**
     * Success step of reportWatch.
     */
    private static void deliverWatch(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * An error whose code is 200 is dropped, so the callback then gets neither onSuccess nor
     * onFailed for that request. Any other code is forwarded.
     */
    private static void deliverAppointmentCancelError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        if (error.getErrorCode() != 200) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Guarded failure path for sendMatchGift.
     */
    public static void handleMatchGiftError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverMatchGiftError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getNextNoticeMatch.
     */
    public static void handleNextNoticeMatchError(ResultCallback2 callback, ErrorInfo error) {
        try {
            deliverNextNoticeMatchError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for useBarrage.
     */
    public static void handleBarrageUseError(LifecycleCallback callback, ErrorInfo error) {
        try {
            deliverBarrageUseError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverRandomAnchor.
     */
    private static void deliverRandomAnchorError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverWatch.
     */
    private static void deliverWatchError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Same rule as deliverAppointmentCancelError, for addAnchorAppointment: code 200 is swallowed
     * and every other code reaches onFailed.
     */
    private static void deliverAnchorAppointmentError(ResultCallback2 callback, ErrorInfo error) throws Exception {
        if (error.getErrorCode() != 200) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Success step of getAnchorGroups.
     */
    private static void deliverAnchorGroups(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of getPopularSearches.
     */
    private static void deliverPopularSearches(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Success step of postLiveSearch. The result, news list included, is written to
     * AppStartupHelper.Cache before the callback runs, so code reacting to onSuccess can already
     * read the cached search.
     */
    private static void notifySearchResult(OwnedCallback<LiveSearch> callback, LiveSearch response) throws Exception {
        AppStartupHelper.Cache.saveSearch(response);
        callback.onSuccess(response);
    }

    /**
     * Guarded failure path for grabEnvelope.
     */
    public static void handleEnvelopeGrabError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverEnvelopeGrabError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverAnchorGroups.
     */
    private static void deliverAnchorGroupsError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverPopularSearches.
     */
    private static void deliverPopularSearchesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of notifySearchResult.
     */
    private static void deliverLiveSearchError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Guarded failure path for getTopActivities.
     */
    public static void handleTopActivitiesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverTopActivitiesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getHotMatches without an owner.
     */
    public static void handleHotMatchesNoOwnerError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverHotMatchesNoOwnerError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Success step of getHotMatches with an owner.
     */
    private static void deliverHotMatches(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    /**
     * Failure counterpart for receiveRegisterReward.
     */
    private static void deliverRegisterRewardError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Success step of addBlock. It passes the raw reply text on.
     */
    private static void deliverBlock(OwnedCallback callback, String result) throws Exception {
        callback.onSuccess(result);
    }

    /**
     * Guarded failure path for getVipSeats.
     */
    public static void handleVipSeatsError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverVipSeatsError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Guarded failure path for getTournamentLives.
     */
    public static void handleTournamentLivesError(OwnedCallback callback, ErrorInfo error) {
        try {
            deliverTournamentLivesError(callback, error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Failure counterpart of deliverHotMatches.
     */
    private static void deliverHotMatchesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart for getRegisterRules.
     */
    private static void deliverRegisterRulesError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Failure counterpart of deliverBlock.
     */
    private static void deliverBlockError(OwnedCallback callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * Looks up an anchor by id through anchorDetailByIdUrl. Note that the id is sent under the
     * parameter name userId.
     */
    public Disposable getAnchorDetail(String anchorId, LifecycleCallback<AnchorDetailEntity> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + anchorDetailByIdUrl)).param("userId", anchorId)
                .single(AnchorDetailEntity.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new AnchorDetailErrorHandler(callback));
    }

    /**
     * GET with the anchor, chat and nobility ids. The reply is parsed as a single String and
     * handed over unchanged.
     */
    public Disposable openNobility(String anchorId, String chatId, String nobilityId, OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/nobility/open")).param("anchorId", anchorId)
                .param("chatId", chatId).param("nobilityId", nobilityId).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new NobilityOpenErrorHandler(callback));
    }

    /**
     * Two delivery modes. With an owner, the subscription is bound through RxLife.asOnMain.
     * Without one, it only switches to the main thread, is not tied to any lifecycle, and uses the
     * no-owner error handler. In both cases the Disposable is returned for manual cancelling.
     */
    public Disposable getAllTypeAnchors(OwnedCallback<Anchor> callback) {
        if (callback.getOwner() != null) {
            return requestAllTypeAnchors().as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                    .subscribe(callback::onSuccess, new AllTypeAnchorsErrorHandler(callback));
        }
        return requestAllTypeAnchors().observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, new AllTypeAnchorsNoOwnerErrorHandler(callback));
    }

    /**
     * Asks for the first page only, with pageSize 100 and pageno 1. No later page is requested
     * here.
     */
    public void getNotifications(OwnedCallback<NotificationEntity> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-sms/api/notice/bells/v1/list")).param("pageSize", 100)
                .param("pageno", 1).single(NotificationEntity.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(entity -> deliverNotifications(callback, entity), new NotificationsErrorHandler(callback));
    }

    /**
     * Fetches one randomly chosen anchor and delivers it through deliverRandomAnchor.
     */
    public Disposable getRandomAnchor(OwnedCallback<RandomAnchorInfo> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + randomAnchorUrl)).single(RandomAnchorInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> deliverRandomAnchor(callback, info), new RandomAnchorErrorHandler(callback));
    }

    /**
     * Not lifecycle-bound, and no scheduler is set in this chain, unlike the other ResultCallback2
     * requests, which pin io and main threads.
     */
    public Disposable getAnchorChatSwitch(ResultCallback2<PrivateChateSwitchEntity> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + anchorChatUrl)).single(PrivateChateSwitchEntity.class)
                .subscribe(callback::onSuccess, new AnchorChatSwitchErrorHandler(callback));
    }

    /**
     * Bare request behind getAllTypeAnchors. Nothing is subscribed here; each caller subscribes on
     * its own.
     */
    public Observable<Anchor> requestAllTypeAnchors() {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + anchorAllTypeUrl)).single(Anchor.class);
    }

    /**
     * The given type is sent as liveType to liveListUrl.
     */
    public Disposable getRecommendAnchors(String type, OwnedCallback<List<AnchorInfo>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + liveListUrl)).param("liveType", type).list(AnchorInfo.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RecommendAnchorsErrorHandler(callback));
    }

    /**
     * Loads the anchor group titles and hands the list to deliverAnchorGroups.
     */
    public Disposable getAnchorGroups(OwnedCallback<List<AnchorGroup>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + multiGroupUrl)).list(AnchorGroup.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverAnchorGroups(callback, list), new AnchorGroupsErrorHandler(callback));
    }

    /**
     * Same two-mode delivery as getAllTypeAnchors. The list comes from requestHotMatches, so
     * booked matches are already flagged.
     */
    public Disposable getHotMatches(OwnedCallback<List<AnchorHotMatch>> callback) {
        if (callback.getOwner() != null) {
            return requestHotMatches().as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                    .subscribe(list -> deliverHotMatches(callback, list), new HotMatchesErrorHandler(callback));
        }
        return requestHotMatches().observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> deliverHotMatchesNoOwner(callback, list), new HotMatchesNoOwnerErrorHandler(callback));
    }

    /**
     * matchType selects which room matches are listed. Delivery goes to a LifecycleCallback.
     */
    public Disposable getRoomMatchList(int matchType, LifecycleCallback<List<HotMatchEntity>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + roomMatchListUrl)).param("matchType", matchType)
                .list(HotMatchEntity.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RoomMatchListErrorHandler(callback));
    }

    /**
     * Asks the match pool for 30 matches, sending the uid or, when logged out, the device id as
     * uuId. Booked ones are then flagged through filterBookedMatches before any subscriber sees
     * them.
     */
    public Observable<List<AnchorHotMatch>> requestHotMatches() {
        Map<String, String> map = new HashMap<>();
        map.put("uuId", getUserIdOrDeviceId());
        map.put("limit", "30");
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + matchPoolUrl)).params(map).list(AnchorHotMatch.class)
                .map(list -> filterBookedMatches(list));
    }

    /**
     * Not returned as a Disposable; only the owner binding can end this request early.
     */
    public void getRecordHotNum(String recordId, OwnedCallback<AnchorHotNum> callback) {
        getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/app/getAnchorRecordQz")).param("recordId", recordId)
                .single(AnchorHotNum.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(num -> deliverRecordHotNum(callback, num), new RecordHotNumErrorHandler(callback));
    }

    /**
     * Lists the lives of one tournament, delivered as a single AnchorHotInfo.
     */
    public Disposable getTournamentLives(String tournamentId, OwnedCallback<AnchorHotInfo> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/match/lives")).param("tournamentId", tournamentId)
                .single(AnchorHotInfo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new TournamentLivesErrorHandler(callback));
    }

    /**
     * Void like getNotifications; the count is delivered through deliverUnreadCount.
     */
    public void getUnreadCount(OwnedCallback<NotificationCount> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-sms/api/notice/bells/v1/unread/count"))
                .single(NotificationCount.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(count -> deliverUnreadCount(callback, count), new UnreadCountErrorHandler(callback));
    }

    /**
     * userId is the uid text when logged in, and is sent empty otherwise.
     */
    public Disposable getAnchorRank(int rankType, OwnedCallback<List<AnchorRankBean>> callback) {
        String userId = UserSession.isLogin() ? "" + UserSession.getUid2() : "";
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/anonymous/v1/rank/anchor/list"))
                .param("rankType", rankType).param("userId", userId).list(AnchorRankBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverAnchorRank(callback, list), new AnchorRankErrorHandler(callback));
    }

    /**
     * anchorId is added before the caller's params map.
     */
    public Disposable getVipSeats(String anchorId, Map<String, String> params, OwnedCallback<AnchorVipSeatList> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/nobility/vip/seats")).param("anchorId", anchorId)
                .params(params).single(AnchorVipSeatList.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new VipSeatsErrorHandler(callback));
    }

    /**
     * The user id comes from NetworkApi.getUid, and the caller's params are added after it. The
     * page's matches are flagged as booked by markBookedAppointments before delivery.
     */
    public Disposable getAppointmentPage(Map<String, String> params, OwnedCallback<MatchAppointment> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v2/app/appointment/page"))
                .param("userId", NetworkApi.getUid()).params(params).single(MatchAppointment.class)
                .map(appointment -> markBookedAppointments(appointment)).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new AppointmentPageErrorHandler(callback));
    }

    /**
     * Reads the rights of one user in one room as a ChatRoomIdentity.
     */
    public Disposable getRoomUserRights(String userId, String roomId, OwnedCallback<ChatRoomIdentity> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/anonymous/v1/room/online/user/rights"))
                .param("roomId", roomId).param("userId", userId).single(ChatRoomIdentity.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RoomUserRightsErrorHandler(callback));
    }

    /**
     * The user id is sent as a number, not text.
     */
    public Disposable getAttentionList(long userId, OwnedCallback<List<AttentionEntity>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + attentionListUrl)).param("userId", userId)
                .list(AttentionEntity.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new AttentionListErrorHandler(callback));
    }

    /**
     * Fetches the raw JSON text and parses it in parseUserResources, which fills
     * BlockingChecker.userResources. Booking flags in requestHotMatches and getAppointmentPage
     * appear only after this has completed. Failures go to UserResourcesErrorHandler, with no
     * callback to tell.
     */
    public Disposable loadUserResources() {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/user/resources")).string()
                .subscribe(response -> parseUserResources(response), new UserResourcesErrorHandler());
    }

    /**
     * Lists the online audience of a room for the given user.
     */
    public Disposable getOnlineAudience(String roomId, String userId, OwnedCallback<List<Audience>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/anonymous/v1/room/online/list"))
                .param("roomId", roomId).param("userId", userId).list(Audience.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverOnlineAudience(callback, list), new OnlineAudienceErrorHandler(callback));
    }

    /**
     * Loads the chat popup info for a user in a room.
     */
    public Disposable getChatUserInfo(String userId, String roomId, OwnedCallback<ChatUserInfo> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + chatPopupUrl)).param("userId", userId)
                .param("roomId", roomId).single(ChatUserInfo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(info -> notifyChatUserInfo(callback, info), new ChatUserInfoErrorHandler(callback));
    }

    /**
     * Loads the barrage colour list available to the user.
     */
    public Disposable getBarrageColors(OwnedCallback<BarrageList> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/nobility/user/color")).single(BarrageList.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new BarrageColorsErrorHandler(callback));
    }

    /**
     * Same request as queryWealthLevel, for a LifecycleCallback.
     */
    public Disposable getWealthLevel(LifecycleCallback<UserWealth> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + wealthLevelUrl)).single(UserWealth.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(wealth -> deliverWealthLevel(callback, wealth), new WealthLevelErrorHandler(callback));
    }

    /**
     * Same shape as getAnchorRank against the price ranking path; the user id is empty when logged
     * out.
     */
    public Disposable getAnchorPriceRank(int rankType, OwnedCallback<List<AnchorRankBean>> callback) {
        String userId = UserSession.isLogin() ? "" + UserSession.getUid2() : "";
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/anonymous/v1/price/rank/anchor/list"))
                .param("rankType", rankType).param("userId", userId).list(AnchorRankBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverAnchorPriceRank(callback, list), new AnchorPriceRankErrorHandler(callback));
    }

    /**
     * Same request as getWealthLevel, for an OwnedCallback.
     */
    public Disposable queryWealthLevel(OwnedCallback<UserWealth> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + wealthLevelUrl)).single(UserWealth.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(wealth -> deliverWealth(callback, wealth), new WealthErrorHandler(callback));
    }

    /**
     * The caller's params map supplies the paging for the user's own horns.
     */
    public Disposable getMyHorns(Map<String, String> params, OwnedCallback<HornData> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + hornMyPageUrl)).params(params).single(HornData.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new MyHornsErrorHandler(callback));
    }

    // Looks up the registration activity first, then loads its login gift rules.
    public Disposable getLoginGifts(OwnedCallback<List<LoginGift>> callback) {
        // Resolved before the request starts, so the inner rule request uses the uid as of this
        // call, or empty text when logged out.
        String userId = getUserIdOrEmpty();
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/top")).list(LiveActivities.class)
                .flatMap(new Function<List<LiveActivities>, ApiObservable<List<LoginGift>>>() {
            @Override
            public ApiObservable<List<LoginGift>> apply(List<LiveActivities> list) throws Exception {
                // Picks the first activity whose type is "2"; later activities of that type are
                // ignored.
                Iterator<LiveActivities> iterator = list.iterator();
                String activityId;
                while (true) {
                    if (!iterator.hasNext()) {
                        activityId = "";
                        break;
                    }
                    LiveActivities activities = iterator.next();
                    if ("2".equals(activities.getActivityType())) {
                        activityId = activities.getId();
                        break;
                    }
                }
                // With no such activity, the chain ends with an empty list and no second request,
                // so the callback gets onSuccess with nothing rather than onFailed.
                if (TextUtils.isEmpty(activityId)) {
                    return Observable.just((List<LoginGift>) new ArrayList<LoginGift>());
                }
                // The rule request runs only for the chosen activity, and its list becomes the
                // final result.
                return CallbackHelper.this.getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/reg/rule"))
                        .param("activityId", activityId).param("userId", userId).sync().list(LoginGift.class);
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverLoginGifts(callback, list), new LoginGiftsErrorHandler(callback));
    }

    /**
     * Loads the horn info list.
     */
    public Disposable getHornInfo(OwnedCallback<List<HornBean>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/horn/info")).list(HornBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverHornInfo(callback, list), new HornInfoErrorHandler(callback));
    }

    /**
     * Sends the text, its code and the current nickname (empty without user info) as a JSON body
     * built through addCommonHeaders, so the auth and device headers set there are attached. The
     * reply is passed on as plain text. A failed put is printed, and the partly filled object is
     * still sent.
     */
    public Disposable checkSensitiveText(String text, String code, LifecycleCallback<String> callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("text", text);
            object.put("code", code);
            object.put("nickname", UserSession.getUserInfo() != null ? UserSession.getUserInfo().getNickName() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addCommonHeaders(RequestBuilder.postJson("/qiutx-news/app/prophecy/inspection/comment")).json(object.toString())
                .string().as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new SensitiveTextErrorHandler(callback));
    }

    /**
     * raw(String.class) hands over the reply as text.
     */
    public Disposable openLuckyBox(String userId, String boxId, OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + boxOpenUrl)).param("userId", userId).param("boxId", boxId)
                .raw(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverBoxOpen(callback, result), new BoxOpenErrorHandler(callback));
    }

    /**
     * Sends a horn message with its link target. The returned horn list is delivered through
     * deliverHornUse.
     */
    public Disposable useHorn(String anchorId, String articleId, String chatId, String content, String linkUserId,
            String linkNickName, LifecycleCallback<List<HornBean>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/horn/use")).param("anchorId", anchorId)
                .param("articleId", articleId).param("chatId", chatId).param("content", content)
                .param("linkUserId", linkUserId).param("linkNickName", linkNickName).list(HornBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverHornUse(callback, list), new HornUseErrorHandler(callback));
    }

    /**
     * Void; only the owner binding can end this envelope grab early.
     */
    public void grabEnvelope(String roomId, String id, OwnedCallback<String> callback) {
        getApi(RequestBuilder.postJson(NetworkApi.getLiveBaseUrl() + "/v1/envelope/get")).param("roomId", roomId).param("id", id)
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverEnvelopeGrab(callback, result), new EnvelopeGrabErrorHandler(callback));
    }

    /**
     * Applies a room operation to setUserId on behalf of operatorUserId.
     */
    public Disposable operateRoomUser(String chatId, String roomId, String operatorType, String operatorUserId,
            String setUserId, String time, OwnedCallback<String> callback) {
        // An empty or null time is sent as "0".
        String duration = TextUtils.isEmpty(time) ? "0" : time;
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/room/online/user/operator"))
                .param("chatId", chatId).param("roomId", roomId).param("operatorType", operatorType)
                .param("operatorUserId", operatorUserId).param("setUserId", setUserId).param("time", duration)
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverUserOperation(callback, result), new UserOperationErrorHandler(callback));
    }

    /**
     * Same two-mode delivery as getAllTypeAnchors, built on requestNewLiveList.
     */
    public Disposable getNewLiveList(Map<String, String> params, OwnedCallback<AnchorResponse> callback) {
        CallbackOwner owner = callback.getOwner();
        Observable<AnchorResponse> observable = requestNewLiveList(params);
        if (owner != null) {
            return observable.as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                    .subscribe(callback::onSuccess, new NewLiveListErrorHandler(callback));
        }
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, new NewLiveListNoOwnerErrorHandler(callback));
    }

    /**
     * Marks the given notification ids as read.
     */
    public void markNotificationsRead(List<String> ids, OwnedCallback<String> callback) {
        String body;
        try {
            // The ids go as a JSON array body, for example ["a1","b2"]. If Gson fails, the body is
            // sent empty.
            body = new Gson().toJson(ids);
        } catch (Exception e) {
            e.printStackTrace();
            body = "";
        }
        getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/qiutx-sms/api/notice/bells/v1/read")).json(body)
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverNotificationsRead(callback, result), new NotificationsReadErrorHandler(callback));
    }

    /**
     * Bare request behind getNewLiveList. Nothing is subscribed here.
     */
    public Observable<AnchorResponse> requestNewLiveList(Map<String, String> params) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + newLiveListUrl)).params(params).single(AnchorResponse.class);
    }

    /**
     * Not bound to a lifecycle: it runs on io and delivers on the main thread, so the callback can
     * run after its screen has ended unless the returned Disposable is disposed.
     */
    public Disposable addAnchorAppointment(String matchId, String anchorId, ResultCallback2<String> callback) {
        return getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add"))
                .param("userId", NetworkApi.getUid()).param("matchId", matchId).param("anchorId", anchorId)
                .single(String.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, new AnchorAppointmentErrorHandler(callback));
    }

    /**
     * Generic POST for any url and response type. A null params map becomes an empty one, the
     * reply is parsed as type, and deliverPostResult passes it on.
     */
    public <T> Disposable postRequest(String url, Map<String, String> params, Class<T> type, OwnedCallback<T> callback) {
        Map<String, String> requestParams = params == null ? new HashMap<>() : params;
        return getApi(RequestBuilder.postJson(url)).params(requestParams).single(type)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverPostResult(callback, result), new PostRequestErrorHandler(callback));
    }

    /**
     * Blocks userId on behalf of adminId. The reply is taken raw as text.
     */
    public Disposable addBlock(String adminId, String userId, OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + addBlockUrl)).param("adminId", adminId)
                .param("userId", userId).raw(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverBlock(callback, result), new BlockErrorHandler(callback));
    }

    /**
     * Loads the videos related to an anchor.
     */
    public Disposable getRecommendVideos(String anchorId, OwnedCallback<List<LiveAboutVideo>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + recommendListUrl)).param("anchorId", anchorId)
                .list(LiveAboutVideo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RecommendVideosErrorHandler(callback));
    }

    /**
     * Form-encoded POST, unlike the JSON posts elsewhere in the class. count, type and
     * continuityStatus go as strings.
     */
    public Disposable giveGift(String giftId, String anchorId, String chatId, String count, String type,
            String continuityStatus, OwnedCallback<GiftPointLive> callback) {
        return getApi(RequestBuilder.postForm(NetworkApi.getBaseUrl() + "/live-product/v1/gift/giveGift")).param("giftId", giftId)
                .param("anchorId", anchorId).param("chatId", chatId).param("count", count).param("type", type)
                .param("continuityStatus", continuityStatus).single(GiftPointLive.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(live -> deliverGiftGiven(callback, live), new GiftGiveErrorHandler(callback));
    }

    public void getInteractiveAd(String anchorId, OwnedCallback<LiveAd> callback) {
        getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/rooms/selectInteractive")).param("anchorId", anchorId)
                .raw(String.class).map(new Function<String, LiveAd>() {
            @Override
            public LiveAd apply(String response) throws Exception {
                // Cheap pre-check: only a non-empty reply whose text contains 200 anywhere is
                // parsed. The code field is then checked exactly.
                boolean empty = TextUtils.isEmpty(response);
                LiveAd ad = null;
                if (!empty && response.contains("200")) {
                    JSONObject object = new JSONObject(response);
                    if ("200".equals(object.optString("code"))) {
                        try {
                            String data = object.optString("data");
                            ad = new Gson().fromJson(data, LiveAd.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With code 200 but no usable data, a LiveAd marked hidden is delivered
                        // instead of nothing.
                        if (ad == null) {
                            ad = new LiveAd();
                            ad.setHidden(true);
                        }
                    }
                }
                // Any other reply leaves ad null. RxJava does not emit null items, so such a reply
                // never reaches onSuccess.
                return ad;
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(ad -> deliverInteractiveAd(callback, ad), new InteractiveAdErrorHandler(callback));
    }

    /**
     * JSON post for a gift sent on a match rather than to an anchor.
     */
    public Disposable sendMatchGift(String chatId, String continuityStatus, String count, String giftId, String matchId,
            OwnedCallback<GiftPointMatch> callback) {
        return getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/live-product/v1/scoreLive/sendGift"))
                .param("chatId", chatId).param("continuityStatus", continuityStatus).param("count", count)
                .param("giftId", giftId).param("matchId", matchId).single(GiftPointMatch.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(match -> deliverMatchGift(callback, match), new MatchGiftErrorHandler(callback));
    }

    /**
     * Loads the contribution ranking of a room.
     */
    public Disposable getContribution(String roomId, OwnedCallback<List<AnchorContribution>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + anchorContributionUrl)).param("roomId", roomId)
                .list(AnchorContribution.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new ContributionErrorHandler(callback));
    }

    /**
     * amount, num, isLucky and type go as ints in the JSON post, and the result is text.
     */
    public void giveEnvelope(String roomId, String chatId, String anchorId, int amount, int num, int isLucky, int type,
            OwnedCallback<String> callback) {
        getApi(RequestBuilder.postJson(NetworkApi.getLiveBaseUrl() + "/v1/envelope/give")).param("amount", amount)
                .param("anchorId", anchorId).param("chatId", chatId).param("isLucky", isLucky).param("num", num)
                .param("roomId", roomId).param("type", type).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverEnvelopeGive(callback, result), new EnvelopeGiveErrorHandler(callback));
    }

    /**
     * Built through addCommonHeaders for the auth and device headers. currentUserId is the session
     * uid, whatever the login state.
     */
    public Disposable getDayRank(String anchorId, OwnedCallback<List<AnchorContribution>> callback) {
        return addCommonHeaders(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + dayRankUrl)).param("anchorId", anchorId)
                .param("currentUserId", String.valueOf(UserSession.getUid2())).list(AnchorContribution.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new DayRankErrorHandler(callback));
    }

    /**
     * Reports a viewing duration for the user. The reply is taken raw as text.
     */
    public Disposable reportBoxOnline(String userId, int duration, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + boxOnlineUrl)).param("userId", userId)
                .param("duration", duration).raw(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverBoxOnline(callback, result), new BoxOnlineErrorHandler(callback));
    }

    /**
     * Same as getDayRank, against weekRankUrl.
     */
    public Disposable getWeekRank(String anchorId, OwnedCallback<List<AnchorContribution>> callback) {
        return addCommonHeaders(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + weekRankUrl)).param("anchorId", anchorId)
                .param("currentUserId", String.valueOf(UserSession.getUid2())).list(AnchorContribution.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new WeekRankErrorHandler(callback));
    }

    /**
     * Delegates to the information module. Without its provider, the callback, if there is one,
     * fails with code 0 and a fixed message.
     */
    public void unfollowAnchor(String anchorId, OwnedCallback callback) {
        if (getInfoApi() != null) {
            getInfoApi().unfollow(ParseUtils.parseId(anchorId), callback);
        } else if (callback != null) {
            callback.onFailed(0, "\u53d6\u6d88\u5173\u6ce8\u5931\u8d25");
        }
    }

    /**
     * Void; it reads the user's betting balance.
     */
    public void getBetBalance(OwnedCallback<BetBalance> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/get/guessing/betting/user/qz")).single(BetBalance.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(balance -> deliverBetBalance(callback, balance), new BetBalanceErrorHandler(callback));
    }

    /**
     * Multipart upload through getUploadApi. The current time in milliseconds is appended to the
     * URL as _tt, and uid, type and isNeedWater go as form fields beside the file.
     */
    public Disposable uploadFile(File file, String type, int isNeedWater, LifecycleCallback<FileDataBean> callback) {
        return getUploadApi(RequestBuilder.postForm(NetworkApi.getUploadBaseUrl() + "?_tt=" + System.currentTimeMillis()))
                .file("file", file).param("uid", UserSession.getUid2()).param("type", type)
                .param("isNeedWater", isNeedWater).single(FileDataBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new FileUploadErrorHandler(callback));
    }

    /**
     * Void; it loads the guessing list for one match in one room.
     */
    public void getMatchGuessing(String roomId, String matchId, OwnedCallback<List<BetInfo>> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/get/room/match/guessing")).param("roomId", roomId)
                .param("matchId", matchId).list(BetInfo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverMatchGuessing(callback, list), new MatchGuessingErrorHandler(callback));
    }

    /**
     * Same request as uploadFile, for an OwnedCallback, with its own error handler.
     */
    public Disposable uploadAttachment(File file, String type, int isNeedWater, OwnedCallback<FileDataBean> callback) {
        return getUploadApi(RequestBuilder.postForm(NetworkApi.getUploadBaseUrl() + "?_tt=" + System.currentTimeMillis()))
                .file("file", file).param("uid", UserSession.getUid2()).param("type", type)
                .param("isNeedWater", isNeedWater).single(FileDataBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new AttachmentErrorHandler(callback));
    }

    /**
     * Void; it loads the most recently ended guessing of a room.
     */
    public void getEndedGuessing(String roomId, OwnedCallback<BetResultGiftData> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/live-product/get/recently/ended/guessing")).param("roomId", roomId)
                .single(BetResultGiftData.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(data -> deliverEndedGuessing(callback, data), new EndedGuessingErrorHandler(callback));
    }

    /**
     * Sends a barrage message; the chosen article is sent alongside the content.
     */
    public Disposable useBarrage(String content, String articleId, String anchorId, String chatId, String linkUserId,
            String linkNickname, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v1/use/barrage")).param("content", content)
                .param("anchorId", anchorId).param("articleId", articleId).param("chatId", chatId)
                .param("linkUserId", linkUserId).param("linkNickname", linkNickname).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverBarrageUse(callback, result), new BarrageUseErrorHandler(callback));
    }

    /**
     * Loads the nobility chat text colours.
     */
    public Disposable nobilityColor(OwnedCallback<ChatTxtColor> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + nobilityColorUrl)).single(ChatTxtColor.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new NobilityColorErrorHandler(callback));
    }

    /**
     * Uses a package article in a chat; the mirror request is cancelPackage.
     */
    public Disposable usePackage(String articleId, String anchorId, String chatId, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v1/package/use")).param("anchorId", anchorId)
                .param("articleId", articleId).param("chatId", chatId).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverPackageUse(callback, result), new PackageUseErrorHandler(callback));
    }

    /**
     * Any failure is replaced by an empty LiveDetailBasicEntity, so the merged detail request gets
     * an item from this source even when it fails.
     */
    public Observable<LiveDetailBasicEntity> requestBasicInfo(Map<String, String> params) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/room/basic/info")).params(params)
                .single(LiveDetailBasicEntity.class).map(entity -> applyLiveType(entity))
                .onErrorResumeNext(Observable.just(new LiveDetailBasicEntity()));
    }

    /**
     * Parameters shared by the v4 detail requests: anchorId always, currentUserId and userId only
     * when present, and recordId only when non-empty. Example: anchor "7", a null currentUserId, a
     * logged-in uid 42 and an empty recordId give {anchorId=7, userId=42}.
     */
    public Map<String, String> buildDetailParams(String anchorId, Long currentUserId, String recordId) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", anchorId);
        if (currentUserId != null) {
            map.put("currentUserId", "" + currentUserId);
        }
        UserInfo info = UserSession.getUserInfo();
        if (info != null) {
            Long uid = info.getUid();
            if (uid != null) {
                map.put("userId", "" + uid);
            }
        }
        if (!TextUtils.isEmpty(recordId)) {
            map.put("recordId", recordId);
        }
        return map;
    }

    /**
     * A failure becomes an empty list, created before the request and used as that fallback.
     */
    public Observable<List<LiveDetailRecommendEntity>> requestRecommendInfo(Map<String, String> params) {
        List<LiveDetailRecommendEntity> list = new ArrayList<>();
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v2/room/recommend/info")).params(params)
                .list(LiveDetailRecommendEntity.class).onErrorResumeNext(Observable.just(list));
    }

    /**
     * A failure becomes an empty LiveDetailRoomEntity.
     */
    public Observable<LiveDetailRoomEntity> requestPullInfo(Map<String, String> params) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/room/pull/info")).params(params)
                .single(LiveDetailRoomEntity.class).onErrorResumeNext(Observable.just(new LiveDetailRoomEntity()));
    }

    /**
     * Builds the same parameter map as buildDetailParams, inline, and asks for the whole detail in
     * one request. Unlike v4 there are no fallbacks, so any failure reaches
     * LiveDetailV3ErrorHandler.
     */
    public Disposable getLiveDetailV3(String anchorId, Long currentUserId, String recordId,
            OwnedCallback<LiveDetailEntityV3> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", anchorId);
        if (currentUserId != null) {
            map.put("currentUserId", "" + currentUserId);
        }
        UserInfo info = UserSession.getUserInfo();
        if (info != null) {
            Long uid = info.getUid();
            if (uid != null) {
                map.put("userId", "" + uid);
            }
        }
        if (!TextUtils.isEmpty(recordId)) {
            map.put("recordId", recordId);
        }
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v3/rooms/liveDetail")).params(map)
                .single(LiveDetailEntityV3.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new LiveDetailV3ErrorHandler(callback));
    }

    // Merges the basic, pull and recommend requests and builds the detail once all three have arrived.
    public Disposable getLiveDetailV4(String anchorId, Long currentUserId, String recordId,
            OwnedCallback<LiveDetailEntityV4> callback) {
        // All three requests share this one map object.
        Map<String, String> map = buildDetailParams(anchorId, currentUserId, recordId);
        // Each source replaces its own error with an empty default, so normally exactly three
        // items arrive, in any order, and none of them ends in an error.
        return Observable.merge(requestBasicInfo(map), requestPullInfo(map), requestRecommendInfo(map))
                .observeOn(AndroidSchedulers.mainThread()).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(new Consumer<Object>() {
            // These fields live in this consumer object, one per subscription, so separate detail
            // calls do not share counters.
            LiveDetailBasicEntity basic = null;
            LiveDetailRoomEntity room = null;
            List<LiveDetailRecommendEntity> recommend = null;
            int count = 0;

            @Override
            public void accept(Object o) throws Exception {
                // count counts items, not kinds, so any three emissions trigger the build step.
                count++;
                if (o instanceof LiveDetailBasicEntity) {
                    basic = (LiveDetailBasicEntity) o;
                } else if (o instanceof LiveDetailRoomEntity) {
                    room = (LiveDetailRoomEntity) o;
                } else if (o instanceof List) {
                    List list = recommend = (List) o;
                    // The stored recommend list is the one returned by
                    // AppStartupHelper.Cache.filterRecommendList.
                    recommend = AppStartupHelper.Cache.filterRecommendList(list);
                }
                int received = count;
                // The detail is built on the third item only. Example: basic, then recommend, then
                // room arrive, and the call for room builds it. If all three slots are still null
                // at that point, the callback gets onFailed(-1, ...) with a fixed message.
                if (received == 3 && basic == null && room == null && recommend == null) {
                    callback.onFailed(-1, "\u7f51\u7edc\u5f00\u4e86\u5c0f\u5dee~");
                } else if (received == 3) {
                    LiveDetailEntityV4 detail = LiveDetailEntityV4.build(basic, room, recommend);
                    // The emulator report is started before onSuccess, once per built detail.
                    CallbackHelper.this.sendEmulatorReport(anchorId);
                    callback.onSuccess(detail);
                }
            }
        }, new LiveDetailV4ErrorHandler(callback));
    }

    /**
     * Fetches gifts for the current liveType on an io thread and only caches them; no caller is
     * told. Values above 100 are first written back as 7; for example, liveType 105 becomes 7 and
     * stays 7 for later requests.
     */
    public Disposable preloadGiftList() {
        if (liveType > 100) {
            liveType = 7;
        }
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + giftListUrl)).param("sportId", liveType).list(Gift.class)
                .subscribeOn(Schedulers.io()).subscribe(list -> saveLoadedGifts(list), new GiftPreloadErrorHandler());
    }

    /**
     * Same request and clamp as preloadGiftList, but delivered to the callback and then cached.
     */
    public Disposable getGiftList(OwnedCallback<List<Gift>> callback) {
        if (liveType > 100) {
            liveType = 7;
        }
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + giftListUrl)).param("sportId", liveType).list(Gift.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverGiftList(callback, list), new GiftListErrorHandler(callback));
    }

    /**
     * Built through addCommonHeaders. type is fixed at 2. replyId and circleId are added only when
     * positive, so 0 means none.
     */
    public Disposable publishAnchorPost(AnchorPublish publish, OwnedCallback<CommunityPost> callback) {
        RequestBuilder builder = addCommonHeaders(RequestBuilder.postJson("/qiutx-news/app/post/posting"));
        builder.param("content", publish.content).param("imgUrl", publish.imgUrl)
                .param("postImgLists", publish.postImgLists).param("userId", publish.userId)
                .param("videoUrl", publish.videoUrl).param("type", 2);
        int replyId = publish.replyId;
        if (replyId > 0) {
            builder.param("replyId", replyId);
        }
        long circleId = publish.circleId;
        if (circleId > 0L) {
            builder.param("circleId", circleId);
        }
        return builder.single(CommunityPost.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(post -> notifyPostPublished(callback, post), new AnchorPostErrorHandler(callback));
    }

    /**
     * Loads the room index for a LifecycleCallback.
     */
    public Disposable getRoomsIndex(LifecycleCallback<HotMatchResponse> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v1/rooms/index")).single(HotMatchResponse.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RoomsIndexErrorHandler(callback));
    }

    /**
     * Reads the list saved by saveGiftList under LIVEGIFTLIST_KEY. A missing, unparseable or null
     * entry yields an empty list, never null.
     */
    public List<Gift> getCachedGiftList() {
        List<Gift> list = new ArrayList<>();
        try {
            List<Gift> stored = JsonUtils.fromJson(PreferenceUtils.getString("LIVEGIFTLIST_KEY", ""),
                    TypeToken.getParameterized(List.class, Gift.class).getType());
            if (stored != null) {
                list = stored;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Loads the system notice.
     */
    public Disposable getSystemNotice(OwnedCallback<NoticeBean> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + noticeUrl)).single(NoticeBean.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new SystemNoticeErrorHandler(callback));
    }

    /**
     * Only a non-empty list replaces the cache, so an empty server answer keeps the previously
     * saved gifts for getCachedGiftList.
     */
    public void saveGiftList(List<Gift> list) {
        if (list != null && !list.isEmpty()) {
            PreferenceUtils.putString("LIVEGIFTLIST_KEY", JsonUtils.toJson(list));
        }
    }

    /**
     * Reads the online amount of a room as text.
     */
    public Disposable getOnlineAmount(String roomId, OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + onlineAmountUrl)).param("roomId", roomId)
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverOnlineAmount(callback, result), new OnlineAmountErrorHandler(callback));
    }

    /**
     * Mirror of usePackage, sent to the cancel path.
     */
    public Disposable cancelPackage(String articleId, String anchorId, String chatId, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v1/package/cancel")).param("anchorId", anchorId)
                .param("articleId", articleId).param("chatId", chatId).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverPackageCancel(callback, result), new PackageCancelErrorHandler(callback));
    }

    /**
     * seconds is sent as text under the singular key second.
     */
    public Disposable reportWatch(String userId, String anchorId, long seconds, OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + watchUrl)).param("anchorId", anchorId)
                .param("second", "" + seconds).param("userId", userId).raw(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverWatch(callback, result), new WatchErrorHandler(callback));
    }

    /**
     * The user id comes from NetworkApi.getUid; no anchor is sent, unlike addAnchorAppointment.
     */
    public Disposable postAppointmentAdd(String matchId, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/add"))
                .param("userId", NetworkApi.getUid()).param("matchId", matchId).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new AppointmentAddErrorHandler(callback));
    }

    /**
     * Runs on io with main-thread delivery and no lifecycle binding. An error with code 200 is not
     * reported; see deliverAppointmentCancelError.
     */
    public Disposable postAppointmentCancel(String matchId, ResultCallback2<String> callback) {
        return getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/qiutx-score/anonymous/v1/app/appointment/cancel"))
                .param("userId", NetworkApi.getUid()).param("matchId", matchId).single(String.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, new AppointmentCancelErrorHandler(callback));
    }

    /**
     * Posts the keyword and search type, then optionally merges news results before caching and
     * delivery.
     */
    public Disposable postLiveSearch(String keyword, String searchType, NewsSearchProvider newsProvider,
            OwnedCallback<LiveSearch> callback) {
        return getApi(RequestBuilder.postJson(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/search")).param("keyword", keyword)
                .param("searchType", searchType).single(LiveSearch.class).map(new Function<LiveSearch, LiveSearch>() {
            @Override
            public LiveSearch apply(LiveSearch search) throws Exception {
                // News items are merged in only when both the search result and a provider exist;
                // otherwise the result passes on unchanged.
                if (search != null) {
                    NewsSearchProvider provider = newsProvider;
                    if (provider != null) {
                        search.setNewsList(provider.getNewsList(search));
                    }
                }
                return search;
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(search -> notifySearchResult(callback, search), new LiveSearchErrorHandler(callback));
    }

    /**
     * Void; the new balance is delivered through deliverBet.
     */
    public void placeBet(String guessingId, int money, int type, OwnedCallback<BetBalance> callback) {
        getApi(RequestBuilder.postJson(NetworkApi.getBaseUrl() + "/live-product/guessing/betting")).param("guessingId", guessingId)
                .param("money", money).param("type", type).single(BetBalance.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(balance -> deliverBet(callback, balance), new BetErrorHandler(callback));
    }

    /**
     * Loads the popular search terms.
     */
    public Disposable getPopularSearches(OwnedCallback<List<LiveSearchPopular>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/popular/search/list")).list(LiveSearchPopular.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverPopularSearches(callback, list), new PopularSearchesErrorHandler(callback));
    }

    public void recallChatMessage(String adminId, String userId, String chatRoomId, String msgId, int recallType,
            String sentTime, OwnedCallback<String> callback) {
        // Without a sent time, the current time in milliseconds is used.
        if (TextUtils.isEmpty(sentTime)) {
            sentTime = "" + System.currentTimeMillis();
        }
        com.rxjava.rxlife.ObservableLife request;
        Consumer onSuccess;
        Consumer2 onError;
        // recallType 1 recalls through the chat-room endpoint with msgId. Any other value uses the
        // per-user endpoint, which takes the same single id under msgIds.
        if (recallType == 1) {
            request = getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v2.0/chat/recallChatRoom")).param("adminId", adminId)
                    .param("userId", userId).param("chatRoomId", chatRoomId).param("msgId", msgId)
                    .param("sentTime", sentTime).single(String.class)
                    .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()));
            onSuccess = (Consumer<String>) result -> deliverRecall(callback, result);
            onError = new RecallErrorHandler(callback);
        } else {
            request = getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v2.0/chat/recallChatRoom/user"))
                    .param("adminId", adminId).param("userId", userId).param("chatRoomId", chatRoomId)
                    .param("msgIds", msgId).param("sentTime", sentTime).single(String.class)
                    .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()));
            onSuccess = (Consumer<String>) result -> deliverUserRecall(callback, result);
            onError = new UserRecallErrorHandler(callback);
        }
        // Subscribed once after the branch is chosen; the Disposable is not returned.
        request.subscribe(onSuccess, onError);
    }

    /**
     * The user id is resolved only when logged in, and is sent empty otherwise.
     */
    public Disposable receiveRegisterReward(String activityId, String rewardType, OwnedCallback<String> callback) {
        String userId = UserSession.isLogin() ? getUserIdOrDeviceId() : "";
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/reg/receive"))
                .param("activityId", activityId).param("rewardType", rewardType).param("userId", userId)
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RegisterRewardErrorHandler(callback));
    }

    /**
     * Delegates to the information module. Without its provider, the callback, if there is one,
     * fails with code 0 and a fixed message.
     */
    public void followAnchor(String anchorId, OwnedCallback callback) {
        if (getInfoApi() != null) {
            getInfoApi().follow(ParseUtils.parseId(anchorId), callback);
        } else if (callback != null) {
            callback.onFailed(0, "\u5173\u6ce8\u5931\u8d25");
        }
    }

    /**
     * Same user id rule as receiveRegisterReward. The caller supplies the activity id itself,
     * unlike getLoginGifts.
     */
    public Disposable getRegisterRules(String activityId, OwnedCallback<List<LoginGift>> callback) {
        String userId = UserSession.isLogin() ? getUserIdOrDeviceId() : "";
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/reg/rule"))
                .param("activityId", activityId).param("userId", userId).list(LoginGift.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new RegisterRulesErrorHandler(callback));
    }

    /**
     * Same activity list that getLoginGifts searches, delivered whole.
     */
    public Disposable getTopActivities(OwnedCallback<List<LiveActivities>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/top")).list(LiveActivities.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverTopActivities(callback, list), new TopActivitiesErrorHandler(callback));
    }

    // Marks each box with its index, the next box to open and the last one, and counts opened and available boxes.
    public Disposable getLuckyBoxes(String userId, OwnedCallback<LuckyBoxGroup> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + boxListUrl)).param("userId", userId).list(LuckyBox.class)
                .map(new Function<List<LuckyBox>, LuckyBoxGroup>() {
            @Override
            public LuckyBoxGroup apply(List<LuckyBox> list) {
                LuckyBoxGroup group = new LuckyBoxGroup();
                // A null or empty list gives a group with an empty box list and no next or current
                // box.
                if (list != null && !list.isEmpty()) {
                    LuckyBox next = null;
                    LuckyBox current = null;
                    LuckyBox previous = null;
                    int enableCount = 0;
                    int openCount = 0;
                    for (int index = 0; index < list.size(); index++) {
                        LuckyBox item = list.get(index);
                        if (item != null) {
                            item.setIndex(index);
                            // Status "1" counts as opened and "2" as enabled; the first "3" box
                            // becomes the next one. Example: statuses 1, 1, 3, 3 give openCount 2,
                            // next = box 2 and current = box 1, while box 3 is only marked last.
                            if (item.getOpenStatus().equals("1")) {
                                openCount++;
                            } else if (item.getOpenStatus().equals("2")) {
                                enableCount++;
                            } else if (item.getOpenStatus().equals("3") && next == null) {
                                item.setNext(true);
                                // If the first waiting box has no earlier box, it is both next and
                                // current.
                                if (previous == null) {
                                    next = item;
                                    current = next;
                                } else {
                                    current = previous;
                                    next = item;
                                }
                            }
                            if (index == list.size() - 1) {
                                item.setLast(true);
                            }
                            // previous only moves on non-null items, so a null entry is skipped
                            // when current is picked.
                            previous = item;
                        }
                    }
                    // The same list is stored, so the index, next and last flags set above are
                    // visible to the caller.
                    group.setBoxes(list);
                    group.setNext(next);
                    group.setEnableCount(enableCount);
                    group.setOpentCount(openCount);
                    group.setCurrent(current);
                } else {
                    group.setBoxes(new ArrayList<>());
                }
                return group;
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(group -> deliverLuckyBoxes(callback, group), new LuckyBoxesErrorHandler(callback));
    }

    /**
     * Loads the invite records of one share activity.
     */
    public Disposable getShareActivityList(String activityId, OwnedCallback<List<LiveActivitiesInvite>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/share/list"))
                .param("activityId", activityId).list(LiveActivitiesInvite.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverShareActivities(callback, list), new ShareActivitiesErrorHandler(callback));
    }

    /**
     * Void; it loads the envelopes of a room.
     */
    public void getEnvelopes(String roomId, OwnedCallback<List<LuckyPkg>> callback) {
        getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/v1/envelope/list")).param("roomId", roomId)
                .list(LuckyPkg.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverEnvelopes(callback, list), new EnvelopesErrorHandler(callback));
    }

    /**
     * Unlike receiveRegisterReward, the id is resolved without a login check, so a logged-out user
     * sends the device id.
     */
    public Disposable receiveShareReward(String activityId, String ruleId, LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/activity/share/receive"))
                .param("activityId", activityId).param("ruleId", ruleId).param("userId", getUserIdOrDeviceId())
                .single(String.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(result -> deliverShareReward(callback, result), new ShareRewardErrorHandler(callback));
    }

    // Flattens the finished, going and upcoming matches of every date key into one list.
    public Disposable getMatchInfoGroup(String url, Map<String, String> params, OwnedCallback<MatchInfoGroup> callback) {
        // A null params map becomes an empty one. The reply is read as text and parsed by hand
        // below.
        Map<String, String> requestParams = params == null ? new HashMap<>() : params;
        return getApi(RequestBuilder.get(url)).params(requestParams).single(String.class).map(new Function<String, MatchInfoGroup>() {
            // Reads the matches array of one status section and appends its entries, each tagged
            // with the date key. A missing section, an empty string or [] adds nothing.
            private void appendMatches(List<MatchInfo> list, JSONObject object, String date) {
                if (object != null) {
                    Gson gson = new Gson();
                    String json = object.optString("matches");
                    if (!TextUtils.isEmpty(json) && !json.equals("[]")) {
                        List<MatchInfo> matches = gson.fromJson(json, new TypeToken<ArrayList<MatchInfo>>() {}.getType());
                        if (matches != null && !matches.isEmpty()) {
                            applyMatchDate(matches, date);
                            list.addAll(matches);
                        }
                    }
                }
            }

            // Writes the date key into every match of one section before they are appended.
            private void applyMatchDate(List<MatchInfo> list, String date) {
                if (list == null) {
                    return;
                }
                for (MatchInfo info : list) {
                    info.setMatchDate(date);
                }
            }

            @Override
            public MatchInfoGroup apply(String response) throws Exception {
                MatchInfoGroup group = new MatchInfoGroup();
                List<MatchInfo> list = new ArrayList<>();
                // An empty reply gives a group with no match list set.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject object = new JSONObject(response);
                    // keys lists the date keys in order. Each names an object whose finished,
                    // going and uncoming sections are read in that order.
                    JSONArray array = object.optJSONArray("keys");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            String date = array.optString(i);
                            JSONObject dayObject = object.optJSONObject(date);
                            if (dayObject != null) {
                                try {
                                    appendMatches(list, dayObject.optJSONObject("finished"), date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    appendMatches(list, dayObject.optJSONObject("going"), date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Each section is parsed in its own try, so a malformed section
                                // loses only its own matches.
                                try {
                                    appendMatches(list, dayObject.optJSONObject("uncoming"), date);
                                } catch (Exception e) {}
                                try {
                                    // After each date, the last item of the list built so far is
                                    // marked. Example: a date adding 3 matches marks item 2, and a
                                    // next date adding 2 marks item 4. A date adding none marks
                                    // the previous last item again.
                                    if (!list.isEmpty()) {
                                        MatchInfo info = list.get(list.size() - 1);
                                        if (info != null) {
                                            info.setLast(true);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // startTime is read only when no match was found at all.
                    if (list.isEmpty()) {
                        try {
                            group.setStartTime(object.optString("startTime"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    group.setMatchInfos(list);
                }
                return group;
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(group -> deliverMatchInfoGroup(callback, group), new MatchInfoGroupErrorHandler(callback));
    }

    /**
     * client is fixed to APP/H5; position chooses the banner slot.
     */
    public Disposable getBanners(String position, OwnedCallback<List<CommonBannerInfo>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-news/banner/find/position")).param("client", "APP/H5")
                .param("position", position).list(CommonBannerInfo.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(list -> deliverBanners(callback, list), new BannersErrorHandler(callback));
    }

    public Disposable getMatchDetail(String matchId, OwnedCallback<MatchItemBean> callback) {
        // Captured at call time, so the debug log can pair the request with its result.
        String requestTime = "" + System.currentTimeMillis();
        return getApi(RequestBuilder.get("/qiutx-score/score/match/detail/lite")).param("id", matchId)
                .param("userId", NetworkApi.loadUserId()).single(MatchItemBean.class)
                .map(new Function<MatchItemBean, MatchItemBean>() {
            @Override
            public MatchItemBean apply(MatchItemBean bean) throws Exception {
                // focus is set to 1 or 0 from MatchFocusStore using the user id and device id,
                // replacing whatever the server sent.
                bean.setFocus(MatchFocusStore.isFocused(bean.getMatchId(), bean.sportId, NetworkApi.loadUserId(),
                        NetworkApi.getDeviceId()) ? 1 : 0);
                return bean;
            }
        }).map(new Function<MatchItemBean, MatchItemBean>() {
            @Override
            public MatchItemBean apply(MatchItemBean bean) throws Exception {
                // Logs only when DebugLogger.enabled is set. The line is the request time followed
                // by the bean as JSON, or a note that it is null.
                if (DebugLogger.enabled) {
                    StringBuilder builder;
                    String suffix;
                    if (bean == null) {
                        builder = new StringBuilder();
                        builder.append(requestTime);
                        suffix = ", end matchItemBean: is null\n";
                    } else {
                        builder = new StringBuilder();
                        builder.append(requestTime);
                        builder.append(", end matchItemBean:");
                        builder.append(new Gson().toJson(bean));
                        suffix = "\n";
                    }
                    DebugLogger.log(builder.append(suffix).toString());
                }
                return bean;
            }
        }).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(bean -> deliverMatchDetail(callback, bean), error -> handleMatchDetailError(callback, error));
    }

    /**
     * Same request as getApplyResult, for a LifecycleCallback.
     */
    public Disposable applyResult(LifecycleCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + applyResultUrl)).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new ApplyResultQueryErrorHandler(callback));
    }

    /**
     * Void; it loads the cash activity.
     */
    public void getCashActivity(OwnedCallback<RegisterMoneyActivities> callback) {
        getApi(RequestBuilder.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/v1/query/cash/activity"))
                .single(RegisterMoneyActivities.class).as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(activities -> deliverCashActivity(callback, activities), new CashActivityErrorHandler(callback));
    }

    /**
     * Same request as applyResult, for an OwnedCallback.
     */
    public Disposable getApplyResult(OwnedCallback<String> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + applyResultUrl)).single(String.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new ApplyResultErrorHandler(callback));
    }

    /**
     * Runs on io and delivers on the main thread, with no lifecycle binding.
     */
    public Disposable getNextNoticeMatch(String anchorId, ResultCallback2<NextNoticeMatch> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/anonymous/next/notice/match")).param("anchorId", anchorId)
                .single(NextNoticeMatch.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(match -> deliverNextNoticeMatch(callback, match), new NextNoticeMatchErrorHandler(callback));
    }

    /**
     * Same threading as getNextNoticeMatch; it loads the anchor's appointment orders.
     */
    public Disposable getAnchorOrderList(String anchorId, ResultCallback2<List<AnchorAppointment>> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/v1/anchor/order/list")).param("anchorId", anchorId)
                .list(AnchorAppointment.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> deliverAnchorOrders(callback, list), new AnchorOrdersErrorHandler(callback));
    }

    /**
     * Loads the nobility configuration.
     */
    public Disposable getVipConfig(OwnedCallback<VipConfig> callback) {
        return getApi(RequestBuilder.get(NetworkApi.getLiveBaseUrl() + "/nobility/info")).single(VipConfig.class)
                .as(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, new VipConfigErrorHandler(callback));
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets checked
        // exceptions escape unwrapped. The method never returns normally; its return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // ---- error hand-offs of the request error consumers: each gives the callback onFailed(code, message) ----

    private static void failCallback(ResultCallback2 callback, ApiError error) {
        // A null callback or null error is ignored rather than thrown.
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Forwards to failCallback, as each alias below does; the names differ but the behaviour is
     * the same.
     */
    public static void onCallbackError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void handleLifecycleError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void handleError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void handleCallbackError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void notifyError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void notifyCallbackError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void failResult(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void handleOwnedFailure(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void onRequestError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void handleOwnedError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void relayFailure(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void dispatchError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void failOwned(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void failLogged(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void failReport(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void reportCallbackError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    public static void onCallbackFailure(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    /**
     * Last alias of failCallback; like the others, it adds no logging or code mapping.
     */
    public static void handleActionError(ResultCallback2 callback, ApiError error) {
        failCallback(callback, error);
    }

    /** An error with no callback to tell: logged. */
    public static void onRequestError(ApiError error) {
        // A null error logs nothing.
        if (error != null) {
            Log.w("CallbackHelper", "request failed: " + error.getErrorCode() + " " + error.getErrorMessage());
        }
    }

    /** The sensitive-word check of a text (code: what kind of text it is); the answer is the whole envelope as text. */
    public Disposable postCommentInspection(String code, String text, LifecycleCallback<String> callback) {
        // The parameter order differs: code comes first here but second in checkSensitiveText, so
        // the two arguments are swapped when passed on.
        return checkSensitiveText(text, code, callback);
    }
}
