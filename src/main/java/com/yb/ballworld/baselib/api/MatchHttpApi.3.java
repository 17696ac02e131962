package com.yb.ballworld.baselib.api;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import com.belnevio.sports.BlockingChecker;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.BasketballPlayerStatBean;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.utils.YaPanTransformation;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Match data endpoints. Success handlers hand the parsed bean to the callback, and failure
 * handlers pass on the error code and message. A few handlers adjust the bean in place first.
 */
public class MatchHttpApi extends NetworkApi {
    /**
     * A path template: the %s is filled with a value before the request is sent. The field is
     * public, static and not final, so getApiMap stores whatever value it holds at call time.
     */
    public static String PREDICT_MATCH_PREDICTIONS = "/qiutx-score/openai/matches/predictions/%s";//OpenAI比赛预测结果
    public static String PREDICT_MATCH_PREDICTIONS_STATUS = "/qiutx-score/openai/matches/predictions/%s/read";//OpenAI比赛预测接口已读未读状态


    /**
     * Builds a new map of request path to its description on every call, so callers may change the
     * result freely. A key put twice keeps the last description, and template keys stay
     * unformatted.
     */
    public static HashMap<String, String> getApiMap(){
        HashMap<String, String> map = new HashMap<>();
        map.put("/qiutx-score/v5/match/match", "获取比赛信息数据");
        map.put("/qiutx-score/v4/league/seasons", "获取赛事赛季列表");
        map.put("/qiutx-score/v4/league/queryLeagueAndCountry", "获取赛程搜索结果");
        map.put("/qiutx-score/v4/league/getLeagueAndCountry", "获取赛事列表");
        map.put("/qiutx-score/v4/league/getLeagueByCountry", "获取国家赛事列表");
        map.put("/qiutx-score/v4/league/teamRank", "获取积分榜");
        map.put("/qiutx-score/v9/queryOddsBook", "获取赔率公司");
        map.put("/qiutx-score/v10/queryAllByStatus", "获取赛事列表");
        map.put("/qiutx-score/v9/tournamentMatch/getAll", "获取赛事筛选列表");
        map.put("/qiutx-score/v5/player/shooterRank", "获取射手排行榜");
        map.put("/qiutx-score/v6/match/queryTeamRank", "球队榜");
        map.put("/qiutx-score/v5/match/baseball/score", "查询棒球每盘分数");
        map.put("/qiutx-score/v5/match/contrast/tennis", "查询网球每盘分数");
        map.put("/qiutx-score/v5/match/contrast/tennis/stat", "查询网球统计数据");
        map.put("/qiutx-score/soccer/match/lineup/new", "根据比赛ID查询阵容信息");
        map.put("/qiutx-score/v7/queryBasketballTeamStat", "篮球比赛球队统计信息");
        map.put("/qiutx-score/v9/info/match/player/stat/detail", "篮球比赛球员的详细技术统计");
        map.put("/qiutx-score/v7/queryMatchPhrase", "查询比赛文字直播");
        map.put("/qiutx-score/v8/queryMatchPhrase", "查询比赛文字直播");
        map.put("/qiutx-score/v6/match/contrast/basketball", "查询篮球四节比分");
        map.put("/qiutx-score/v7/queryBasketballPlayerStat", "查询篮球球员技术最高统计");
        map.put("/qiutx-score/v6/match/contrast/basketball", "查询篮球四节比分");
        map.put("/qiutx-score/query/score/diff/basketball", "篮球赛况追踪");
        map.put("/qiutx-score/v1/tips/%s", "是否有情报数据");
        map.put("/qiutx-score/v1/tips/list/%S", "情报数据列表");
        map.put("/qiutx-score/v9/queryTeamSeasonStat4ListWithMatchId", "查询队伍本场比赛的球员统计");
        map.put("/qiutx-score/v9/queryTeamSeasonStat4List", "查询队伍赛季球员统计");
        map.put("/qiutx-score/v9/queryGoalStat", "足球进球时间分布");
        map.put("/qiutx-score/v10/queryGoalStatRate", "足球进球数分布");
        map.put("/qiutx-score/v9/queryCornerKicksRate", "足球进球数分布");
        map.put("/qiutx-score/v9/queryCorrectScoreStat", "足球进球数分布");
        map.put("/qiutx-score/v9/queryMatchOddTrend", "足球进球数分布");
        map.put("/qiutx-score/v4/team/recentRecords/basketball", "篮球走势");
        map.put("/qiutx-score/v8/queryMatchLeagueRank/basketball", "篮球积分排名");
        map.put("/qiutx-score/v5/odds/getOdds", "新的指数接口");
        map.put("/qiutx-score/v5/odds/getOddsLog", "公司获取指数详情");
        map.put("/qiutx-score/query/user/book", "我的定制");
        map.put("/qiutx-score/reset/user/book", "我的定制-恢复默认");
        map.put("/qiutx-score/query/my/book", "更多公司");
        map.put("/qiutx-score/update/user/book", "添加定制");
        map.put("/qiutx-score/lable/list/letter", "获取我的定制");
        map.put("/qiutx-score/v2/odds/filter/search", "获取盘口筛选");
        map.put(PREDICT_MATCH_PREDICTIONS, "OpenAI比赛预测结果");
        map.put(PREDICT_MATCH_PREDICTIONS_STATUS, "OpenAI比赛预测接口已读未读状态");
        return map;
    }
    /**
     * Only sportType 2 is recomputed; for any other type the bean's scores stay as they are. Each
     * side reads only its own fields, so setting guest before host does not matter.
     */
    private void getCurrentScore(MatchScheduleListItemBean bean) {
        if (bean.sportType == 2) {
            bean.guestTeamScore = getScore(false, bean);
            bean.hostTeamScore = getScore(true, bean);
        }
    }

    /**
     * Returns the larger of the current period score and the team score already on the bean, so a
     * stale period can never lower a score. For example, a period score of 45 and a hostTeamScore
     * of 48 gives 48. A null bean gives 0, and a missing period keeps the stored score.
     */
    private int getScore(boolean isHome, MatchScheduleListItemBean bean) {
        int score = 0;
        if (bean != null) {
            MatchScheduleTodayPeriodBean period = bean.period;
            if (period != null && period.getCurrent() != null) {
                MatchScheduleTodayPeriodItemScoreBean current = period.getCurrent();
                score = isHome ? current.getTeam1() : current.getTeam2();
            }
            int teamScore = isHome ? bean.hostTeamScore : bean.guestTeamScore;
            score = Math.max(score, teamScore);
        }
        return score;
    }

    /**
     * Colours every occurrence in text of any character from str, regardless of position or order.
     * Empty text gives an empty builder, and an empty str gives the text with no spans.
     */
    private static SpannableStringBuilder highlight(String text, String str) {
        if (TextUtils.isEmpty(text))
            return new SpannableStringBuilder();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(str))
            return builder;
        // Characters are upper-cased into a set so each distinct letter is searched only once. For
        // example, str "laL" becomes {"L","A"}, and text "Lakers" then gets spans at indexes 0 and
        // 1.
        char[] chars = str.toCharArray();
        HashSet<String> sets = new HashSet<>();
        for (int i = 0; i < chars.length; i++)
            sets.add(("" + chars[i]).toUpperCase()); // 转集合
        Iterator<String> iterator = sets.iterator();
        while (iterator.hasNext()) {
            // Pattern.quote makes characters such as "." or "(" match literally. The (?i) flag
            // makes matching ignore case, by default for ASCII letters only.
            Matcher matcher = Pattern.compile("(?i)" + Pattern.quote(iterator.next())).matcher(text);
            while (matcher.find()) {
                // A failure on one span is only logged, so the remaining matches still get
                // coloured.
                try {
                    builder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_67B6FF)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return builder;
    }

    private static void onGetBasketballStatBestSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    /**
     * Only the code and message reach the callback; any other detail in ErrorInfo is dropped here.
     */
    private static void onGetBasketballStatBestFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballBankPromotionChartSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);

    }

    private static void onGetBasketballBankPromotionChartFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballBankBestSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballBankBestFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballBankSeasonStageSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballBankSeasonStageFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onAddLeagueAttentionFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballTeamRankSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    /**
     * Marks each plan whose match id appears among the user's booked ids before the list is
     * delivered. If userResources or its booked ids are null, the list goes to the callback
     * unchanged. Flags are only ever set to true here, never cleared.
     */
    private static void onGetBasketballSurveyScheduleSuccess(OwnedCallback callback, List<MatchPlanBean> bean) throws Exception {
        if (BlockingChecker.userResources != null && BlockingChecker.userResources.getBookMatchIds() != null) {
            for (MatchPlanBean planBean : bean
            ) {
                int[] bookMatchIds = BlockingChecker.userResources.getBookMatchIds();
                for (int matchId : bookMatchIds
                ) {
                    // Booked ids are ints and plan ids are strings, so the comparison uses the
                    // id's plain decimal text. A plan id with leading zeros or spaces will not
                    // match.
                    if ((matchId + "").equals(planBean.getMatchId())) {
                        planBean.setUserIsAppointment(true);
                    }
                }
            }
        }
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyScheduleFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballSurveyDigitalSuccess(OwnedCallback callback, SoccerSurveyDigital bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyDigitalFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballSurveyInfoSuccess(OwnedCallback callback, SoccerSurveyInfo bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballSurveyInfoFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballPlayerStatSuccess(OwnedCallback callback, BasketballPlayerStatBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballPlayerStatFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballContrastSuccess(OwnedCallback callback, HalfBallScoreEvent bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballContrastFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketballScoreDiffSuccess(OwnedCallback callback, BasketballScoreDiff bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketballScoreDiffFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketSingleScoreDataSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketSingleScoreDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketFenChaDataSuccess(OwnedCallback callback, List bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketFenChaDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallRankListDataSuccess(OwnedCallback callback, BasketBallRankBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketBallRankListDataFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallPlayerMatchFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallPlayerCareerStatFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallPlayerInfoFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBasketBallExtendSuccess(OwnedCallback callback, BasketBallExendBean bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBasketBallExtendFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onGetBBRankSuccess(OwnedCallback callback, LeaguePointGroup bean) throws Exception {
        callback.onSuccess(bean);
    }

    private static void onGetBBRankFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Converts handicap values in place before delivery, so the callback receives the converted
     * numbers. Null matches, or matches with no rate detail or no get_$1 entry, are skipped.
     */
    private static void onGetBBRecentSuccess(OwnedCallback callback, AnalysisHistory bean) throws Exception {
        for (int i = 0; i < bean.getMatches().size(); i++) {
            if (bean.getMatches().get(i) != null && bean.getMatches().get(i).getRateDetail() != null && bean.getMatches().get(i).getRateDetail().get_$1() != null) {
                MatchTeamInfo.WanfaBean data = bean.getMatches().get(i).getRateDetail().get_$1();
                // Only these four type ids are converted; every other type keeps its values as
                // received.
                if (data.getTypeId() == 1 || data.getTypeId() == 121 || data.getTypeId() == 13 || data.getTypeId() == 132) {//盘口转换
                    data.setOvalueNum(YaPanTransformation.getValue(data.getOvalueNum()));
                    data.setOvalue0Slash(YaPanTransformation.getValue(data.getOvalue0Slash()));
                }
            }

        }
        callback.onSuccess(bean);
    }

    private static void onGetBBRecentFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Uses the same in-place conversion as onGetBBRecentSuccess. Keep the two lists of type ids
     * identical so recent and history data show values the same way.
     */
    private static void onGetBBHistorySuccess(OwnedCallback callback, AnalysisHistory bean) throws Exception {
        for (int i = 0; i < bean.getMatches().size(); i++) {
            if (bean.getMatches().get(i) != null && bean.getMatches().get(i).getRateDetail() != null && bean.getMatches().get(i).getRateDetail().get_$1() != null) {
                MatchTeamInfo.WanfaBean data = bean.getMatches().get(i).getRateDetail().get_$1();
                if (data.getTypeId() == 1 || data.getTypeId() == 121 || data.getTypeId() == 13 || data.getTypeId() == 132) {//盘口转换
                    data.setOvalueNum(YaPanTransformation.getValue(data.getOvalueNum()));
                    data.setOvalue0Slash(YaPanTransformation.getValue(data.getOvalue0Slash()));
                }
            }

        }
        callback.onSuccess(bean);
    }

    private static void onGetBBHistoryFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void onComitBookFailed(OwnedCallback callback, ErrorInfo errorInfo) throws Exception {
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    // The following wrappers rethrow the handlers' checked exceptions unchecked.
    public static void getMyBook2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMyBookResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    public static void postAppointmentAdd2(LifecycleCallback callback, ErrorInfo errorInfo){
        try {postAppointmentAddResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    public static void getMatchEvent2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchEventResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    public static void getMatchLibDetailInfoSeasonSurveyBest2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchLibDetailInfoSeasonSurveyBestResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    public static void getRankAllDataSelect2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getRankAllDataSelectResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

    public static void getMatchAnchors2(OwnedCallback callback, ErrorInfo errorInfo){
        try {getMatchAnchorsResult(callback, errorInfo);}catch(Throwable e){throw rethrowUnchecked(e);}
    }

}
