package com.yb.ballworld.baselib.api;
import android.util.Log;

import com.belnevio.sports.AttentionErrorHandler;
import com.belnevio.sports.BBHistoryErrorHandler;
import com.belnevio.sports.BBRankErrorHandler;
import com.belnevio.sports.BBRecentErrorHandler;
import com.belnevio.sports.BookErrorHandler;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.EmulatorErrorHandler;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserDetail;
import com.belnevio.sports.UserSession;
import com.google.gson.Gson;
import com.rxjava.rxlife.e;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.ComitBookBean;
import com.yb.ballworld.baselib.api.entity.ComitBookReqBody;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Match-related HTTP calls plus the static success and error handlers they route to. Unless noted,
 * a handler forwards ErrorInfo's code and message unchanged.
 */
public class MatchHttpApi extends NetworkApi {
    /**
     * One Gson per API instance, used only to parse the tennis statistics entries.
     */
    private Gson gson = new Gson();

    /**
     * Malformed data makes the JSONObject constructor throw, and the exception leaves the method
     * before setData, so the wrap is not updated. An object holding none of the keys sets an empty
     * list, not null.
     */
    private void parseTennisMatchStatis(LiveDataWrap<List<TennisMatchStatisticsBean>> liveDataWrap, String data) throws Exception {
        JSONObject jsonObject = new JSONObject(data);
        List<TennisMatchStatisticsBean> list = new LinkedList<>();
        //按照排列顺序追加数据
        if (jsonObject.has("0")) {
            list.add(gson.fromJson(jsonObject.getString("0"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("1")) {
            list.add(gson.fromJson(jsonObject.getString("1"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("2")) {
            list.add(gson.fromJson(jsonObject.getString("2"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("3")) {
            list.add(gson.fromJson(jsonObject.getString("3"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("4")) {
            list.add(gson.fromJson(jsonObject.getString("4"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("5")) {
            list.add(gson.fromJson(jsonObject.getString("5"), TennisMatchStatisticsBean.class));
        }
        if (jsonObject.has("6")) {
            list.add(gson.fromJson(jsonObject.getString("6"), TennisMatchStatisticsBean.class));
        }
        liveDataWrap.setData(list);
    }

    private static void onTennisMatchStatisError(LiveDataWrap<List<TennisMatchStatisticsBean>> liveDataWrap, ErrorInfo errorInfo) throws Exception {
        // The server's message is dropped. Only its error code is passed on, together with a fixed
        // retry prompt.
        liveDataWrap.setError(errorInfo.getErrorCode(), "网络异常，请重试！");
    }

    private static void onOpenAiSuccess(OwnedCallback<PredictMatchBean> ownedCallback, PredictMatchBean bean) throws Exception {
        ownedCallback.onSuccess(bean);
    }

    private static void onOpenAiError(OwnedCallback<PredictMatchBean> ownedCallback, ErrorInfo errorInfo) throws Exception{
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onModMatchPredictStatusSuccess(OwnedCallback<String> string, String data) throws Exception {
        string.onSuccess(data);
    }

    private static void onModMatchPredictStatusError(OwnedCallback<String> string, ErrorInfo errorInfo)throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onPostAppointmentAddError(LifecycleCallback<Boolean> booleanLifecycleCallback, ErrorInfo errorInfo) throws Exception {
        booleanLifecycleCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onPostAppointmentCancelError(ResultCallback2<Boolean> booleanResultCallback2, ErrorInfo errorInfo) throws Exception {
        booleanResultCallback2.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onPostLiveSearchSuccess(OwnedCallback<LiveSearch> liveSearchData, LiveSearch data) throws Exception {
        liveSearchData.onSuccess(data);
    }

    private static void onPostLiveSearchError(OwnedCallback<LiveSearch> liveSearchData, ErrorInfo errorInfo) throws Exception {
        liveSearchData.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * These two handlers tolerate a null callback and then drop the result. The other handlers
     * here call their callback unconditionally.
     */
    private static void onQueryOddsBookSuccess(LifecycleCallback books, List data) throws Exception {
        if (books != null) {
            books.onSuccess(data);
        }
    }

    private static void onQueryOddsBookError(LifecycleCallback books, ErrorInfo errorInfo) throws Exception {
        if (books != null) {
            books.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
    }

    private static void onQuerySettingPushListSuccess(OwnedCallback ownedCallback, List data) throws Exception {
        ownedCallback.onSuccess(data);
    }

    private static void onQuerySettingPushListError(OwnedCallback ownedCallback, ErrorInfo errorInfo) throws Exception {
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onRemoveLeagueAttentionError(OwnedCallback<String> string, ErrorInfo errorInfo) throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onResetBookError(OwnedCallback<String> string, ErrorInfo errorInfo) throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onSaveMatchLibFollowError(OwnedCallback<String> string, ErrorInfo errorInfo)throws Exception {
        string.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onScoreBoardListSuccess(LifecycleCallback livesCallback, List data) throws Exception{
        livesCallback.onSuccess(data);
    }

    private static void onScoreBoardListError(LifecycleCallback livesCallback, ErrorInfo errorInfo) throws Exception{
        livesCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onSearchError(OwnedCallback ownedCallback, ErrorInfo errorInfo) throws Exception{
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * The response list is ignored; success is only logged.
     */
    private static void onEmulatorReportSuccess(List list) throws Exception {
        Log.d("EmulatorReport", "进入直播间时开始上报模拟器设备");
    }

    private static void onEmulatorReportError(ErrorInfo errorInfo) throws Exception{
        Log.d("EmulatorReport", "进入直播间上报模拟器信息失败" + errorInfo.getErrorMessage());
    }

    private static void onSetPushSuccess(OwnedCallback<String> ownedCallback, String data) throws Exception {
        ownedCallback.onSuccess(data);
    }

    private static void onSetPushError(OwnedCallback<String> ownedCallback, ErrorInfo errorInfo) throws Exception {
        ownedCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * The on...Error handlers declare throws Exception, and this wrapper lets them be called where
     * checked exceptions are not allowed. Anything thrown is handed to rethrow, and the explicit
     * throw tells the compiler this path never returns normally. Every ...Callback method below
     * follows the same pattern.
     */
    public static void openAiCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onOpenAiError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchLibCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchLibError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void basketballTeamRankCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onBasketballTeamRankError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null body or map makes this a no-op. Null items are skipped, and so are items whose match
     * id has no entry in the map.
     */
    public static void mergeDataResponse(List<SearchScheduleListItemBean> body, HashMap<Integer, UserDetail> map) {
        if (body == null || map == null) return;
        for (SearchScheduleListItemBean item : body) {
            if (item != null) {
                UserDetail tmp = map.get(item.getMatchId());
                if (tmp == null) {
                    continue;
                }
                fillDataToMatchItem(tmp, item);
                return;
            }
        }
    }

    public static void indexHistoryCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexHistoryError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void hotSearchCallback(ResultCallback2 resultCallback2, ErrorInfo errorInfo) {
        try {
            onHotSearchError(resultCallback2, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchTennisEventCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchTennisEventError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void integralCurrentTabCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIntegralCurrentTabError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchContrastSoccerCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchContrastSoccerError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void currentMatchPlayerInfoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onCurrentMatchPlayerInfoError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void rankAllDataV2Callback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onRankAllDataV2Error(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void fbTeamIntegralRankCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onFBTeamIntegralRankError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void coachInfoCallback(OwnedCallback callback, ErrorInfo errorInfo) {
        try {
            onCoachInfoError(callback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void moreCompanyCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMoreCompanyError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void indexCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchZiLiaoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchZiLiaoError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void seasonListCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onSeasonListError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void basketballTeamStatCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onBasketballTeamStatError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void esportMatchAnchorsCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onESportMatchAnchorsError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchPlayPlaceInfoCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchPlayPlaceInfoError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void saveMatchLibFollowCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onSaveMatchLibFollowError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void rankFifaCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onRankFifaError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 上报模拟器信息
     */
    private void sendEmulatorReport(String anchorId) {
        // Reporting only happens when EnvConfig.forceDebug is set. Otherwise nothing is built or
        // sent.
        if (!EnvConfig.forceDebug) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("anchorId", anchorId);
        map.put("liveType", "1");
        map.put("deviceId", ResUtils.getDeviceId());
        // With no user info, an empty nickname is sent instead of failing.
        map.put("nickname", UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getNickName());
        map.put("userId", String.valueOf(UserSession.getUid2()));

        Log.d("EmulatorReport", "开始上报模拟器设备");
        // The request runs on the IO scheduler and its result arrives on the main thread. The
        // subscription is neither kept nor tied to an owner, so it runs to completion whatever the
        // caller does. Success only logs, and failures go to EmulatorErrorHandler.
        getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-support/android/emulator/live/data/report")).addAll(map).asList(CommonBannerInfo.class).subscribeOn(IoScheduler.get()).observeOn(MainThreadScheduler.get()).subscribe(list -> onEmulatorReportSuccess(list), new EmulatorErrorHandler());
    }

    public static void fbHostScoreTopDataCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onFBHostScoreTopDataError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void searchCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onSearchError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void resetBookCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onResetBookError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void integralTabListCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIntegralTabListError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchEventProgressBarCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchEventProgressBarError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void addLeagueAttentionCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onAddLeagueAttentionError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other wrappers, this one reports to a LiveDataWrap instead of a callback.
     */
    public static void tennisMatchStatisCallback(LiveDataWrap liveDataWrap, ErrorInfo errorInfo) {
        try {
            onTennisMatchStatisError(liveDataWrap, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void fbTrendsCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onFBTrendsError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void oddsFilterCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onOddsFilterError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchDataTabCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchDataTabError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void rankExtendCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onRankExtendError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void indexDetailCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onIndexDetailError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes a ResultCallback2 rather than an OwnedCallback; hotSearchCallback does the same.
     */
    public static void matchLableListCallback(ResultCallback2 resultCallback2, ErrorInfo errorInfo) {
        try {
            onMatchLableListError(resultCallback2, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void modMatchPredictStatusCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onModMatchPredictStatusError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchDataCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchDataError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchLibFollowCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchLibFollowError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchTennisScoreCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchTennisScoreError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchEventFilterCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchEventFilterError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void roundListCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onRoundListError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * No callback is involved here; a failed emulator report is only logged.
     */
    public static void emulatorReportErrorCallback(ErrorInfo errorInfo) {
        try {
            onEmulatorReportError(errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void matchPhraseV8Callback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onMatchPhraseV8Error(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void goalDistributeCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onGoalDistributeError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void rankAllDataCallback(OwnedCallback ownedCallback, ErrorInfo errorInfo) {
        try {
            onRankAllDataError(ownedCallback, errorInfo);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * sportType is added as an int. The response is parsed into AttentionResultBean, and failures
     * go to AttentionErrorHandler, which is given the callback itself.
     */
    public Disposable addLeagueAttention(String tournamentId, String userId, int sportType, OwnedCallback<AttentionResultBean> ownedCallback) {
        return getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-score/add/follow/hot/tournament")).add("tournamentId", tournamentId)
                .add("userId", userId).add("sportType", sportType).asClass(AttentionResultBean.class).as(e.e(ownedCallback.getOwner()))
                .b(bean -> ownedCallback.onSuccess(bean), new AttentionErrorHandler(ownedCallback));
    }

    /**
     * Builds {"list":[{bookId, isTop, addTime, isDefault}, ...]} by hand and posts it as the raw
     * request body. The reply is delivered to the callback as a plain String.
     */
    public Disposable comitBook(ComitBookReqBody body, OwnedCallback<String> callback) {
        JSONObject rootJson = new JSONObject();
        List<ComitBookBean> comitBookList = body.getComitBookList();
        try {
            String bookId;
            boolean isTop;
            JSONArray jsonArray = new JSONArray();
            // Books are written in list order, and an empty list sends {"list":[]}.
            for (ComitBookBean book : comitBookList) {
                final JSONObject innerJson = new JSONObject();
                bookId = book.getBookId();
                isTop = book.isTop();
                innerJson.put("bookId", ParseUtils.parseNumber(bookId));
                // The server receives isTop as 1 or 0, not as a JSON boolean.
                innerJson.put("isTop", isTop ? 1 : 0);
                innerJson.put("addTime", book.getAddTime());
                innerJson.put("isDefault", book.getIsDefault());
                jsonArray.put(innerJson);
            }
            rootJson.put("list", jsonArray);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Any exception while building the JSON is only printed, and the request is still sent
        // with whatever was built. This includes a null book list, which throws inside the try. If
        // the failure comes before "list" is put, the body is "{}".
        String postPayload = rootJson.toString();

        return getApi(RequestBuilder2.post(getBaseUrl() + "/qiutx-score/update/user/book")).setBody(postPayload).asClass(String.class)
                .as(e.e(callback.getOwner())).b(data -> callback.onSuccess(data), new BookErrorHandler(callback));
    }

    /**
     * Every entry of the map is added to the request as given, so the caller supplies all
     * parameters the endpoint needs. Success goes through onBBHistorySuccess rather than straight
     * to the callback.
     */
    public Disposable getBBHistory(Map<String, String> map, OwnedCallback<AnalysisHistory> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/hostAndGuest")).addAll(map).asClass(AnalysisHistory.class)
                .as(e.e(ownedCallback.getOwner())).b(findHistoryBean -> onBBHistorySuccess(ownedCallback, findHistoryBean), new BBHistoryErrorHandler(ownedCallback));
    }

    /**
     * Same parameter handling as getBBHistory. The response is a LeaguePointGroup, and success
     * goes through onBBRankSuccess.
     */
    public Disposable getBBRank(Map<String, String> map, OwnedCallback<LeaguePointGroup> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v8/queryMatchLeagueRank/basketball")).addAll(map)
                .asClass(LeaguePointGroup.class).as(e.e(ownedCallback.getOwner()))
                .b(leaguePointGroup -> onBBRankSuccess(ownedCallback, leaguePointGroup), new BBRankErrorHandler(ownedCallback));
    }

    /**
     * Same parameter handling as getBBHistory, against the basketball recent-records endpoint.
     * Success goes through onBBRecentSuccess.
     */
    public Disposable getBBRecent(Map<String, String> map, OwnedCallback<AnalysisHistory> ownedCallback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-score/v4/team/recentRecords/basketball")).addAll(map)
                .asClass(AnalysisHistory.class).as(e.e(ownedCallback.getOwner()))
                .b(findHistoryBean -> onBBRecentSuccess(ownedCallback, findHistoryBean), new BBRecentErrorHandler(ownedCallback));
    }
}
