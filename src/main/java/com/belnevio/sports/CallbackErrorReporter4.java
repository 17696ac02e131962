/*
 * Serves two roles: static report helpers pass an ApiError's code and message to an OwnedCallback,
 * and instance load methods build GET requests for the profile screens. Each load method prefixes
 * a path with the inherited base URL, adds its query parameters and picks a response shape (raw
 * string, one object or a list). It then hands the pending result and the callback to
 * ErrorHelper.deliver and returns the Disposable.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

/**
 * 错误处理类（ApiErrorConsumer6、CallbackErrorReporter、ErrorReportConsumer、ResultErrorConsumer）共用的转发：
 * 错误码与提示交给请求的回调。
 * 资料页（ui.profile：球队赛季、资料、赛程、阵容，球员分项统计）也拿它当接口用：下面的实例方法。
 */
public final class CallbackErrorReporter4 extends NetworkApi {

    public CallbackErrorReporter4() {
    }

    /** 球队阵容的应答：主教练与球员 */
    public static class TeamPlayers {
        public String coachName;
        public String coachPic;
        public List<PlayerStat> list;
    }

    /**
     * Plain concatenation with the base URL; no slash is added or removed.
     */
    private static String url(String path) {
        return getBaseUrl() + path;
    }

    /** 俱乐部当前的赛季（原样的应答体，code 与 data 由调用方解析） */
    public Disposable loadClubTeamSeasonId(String clubId, OwnedCallback<String> callback) {
        // asString keeps the body unparsed, so the caller decodes code and data itself; the club
        // and country variants differ only in the query key.
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/app/data/bank/team/season")))
                .add("teamId", clubId).asString(), callback);
    }

    /** 国家队当前的赛季（同上） */
    public Disposable loadCountryTeamSeasonId(String countryId, OwnedCallback<String> callback) {
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/app/data/bank/team/season")))
                .add("countryId", countryId).asString(), callback);
    }

    /** 球队资料 */
    public Disposable loadClubBasicsInfo(String clubId, String seasonId, OwnedCallback<ClubBasicsInfo> callback) {
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/data/bank/soccer/team/baseInfo")))
                .add("teamId", clubId).add("seasonId", seasonId).asClass(ClubBasicsInfo.class), callback);
    }

    /** 球队这个赛季的赛程（按时间） */
    public Disposable loadSeasonAgenda(String clubId, String seasonId, OwnedCallback<List<SeasonAgendaItem>> callback) {
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/app/data/bank/team/season/agenda")))
                .add("teamId", clubId).add("seasonId", seasonId).asList(SeasonAgendaItem.class), callback);
    }

    /** 球员的分项统计：type 0 全部，1 联赛，2 杯赛 */
    public Disposable loadSubTotal(String playerId, String type, OwnedCallback<List<SubTotalRecord>> callback) {
        // type is sent as given; the method does not check it against the values listed above.
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/app/data/bank/player/subtotal")))
                .add("playerId", playerId).add("type", type).asList(SubTotalRecord.class), callback);
    }

    /** 球队这个赛季的阵容（主教练与球员） */
    public Disposable loadTeamPlayers(String teamId, String seasonId, OwnedCallback<TeamPlayers> callback) {
        // The response maps to TeamPlayers: coach fields plus a list of PlayerStat.
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(url("/qiutx-score/v9/queryTeamSeasonStat4List")))
                .add("teamId", teamId).add("seasonId", seasonId).asClass(TeamPlayers.class), callback);
    }

    public static void onCallbackError(OwnedCallback callback, ApiError error) {
        report(callback, error);
    }

    public static void reportError(OwnedCallback callback, ApiError error) {
        report(callback, error);
    }

    /**
     * onCallbackError and reportError both delegate here, so a change here changes all three.
     */
    public static void report(OwnedCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }
}
