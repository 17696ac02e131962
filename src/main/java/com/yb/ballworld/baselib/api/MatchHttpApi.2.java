package com.yb.ballworld.baselib.api;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.MatchDetail;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ResultCallback2;
import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.match.SearchScheduleListItemBean;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Holds relative endpoint paths and static handlers that pass a request's callback and error on to
 * the matching body. The paths start with "/" and carry no host, so the code that joins them to a
 * base address decides the full URL.
 */
public class MatchHttpApi extends NetworkApi {
    /**
     * Same path as URL_MATCH_LIB_basketball_extend except for the sport segment, "soccer" here and
     * "basketball" there.
     */
    private static final String URL_MATCH_LIB_Rank_extend = "/qiutx-score/data/bank/soccer/season/extend";
    /**
     * Public, so it is part of this class's API. Changing the string changes the request for every
     * class that reads it.
     */
    public static final String URL_MATCH_LIB_SAVE_FOLLOW_LIST = "/qiutx-score/v10/followTournament/set";
    private static final String URL_MATCH_LIB_SEASON_DETAIL = "/qiutx-score/v9/league/info";
    /**
     * URL paths are case-sensitive, so the capital "V10" must stay exactly as written, even though
     * other paths use lower-case "v10" and "v9".
     */
    private static final String URL_MATCH_LIB_SEASON_SURVEY_BEST = "/qiutx-score/V10/survey/best";
    private static final String URL_MATCH_LIB_basketball_extend = "/qiutx-score/data/bank/basketball/season/extend";
    /**
     * The only path here under "/dqiu-esport-score" rather than "/qiutx-score", with "api/v1"
     * where the others have a "vN" or "data/bank" segment. Public, like the follow-list path.
     */
    public static final String URL_MATCH_TOURNAMENT_DATA_LIST = "/dqiu-esport-score/data/api/v1/game/tournament/data/list";
    /**
     * URL_SCHEDULE_MATCH_LIST_Basketball is this same path with "basketball" in place of "soccer".
     */
    private static final String URL_SCHEDULE_MATCH_LIST = "/qiutx-score/data/bank/soccer/schedule/round/detail";
    private static final String URL_SCHEDULE_MATCH_LIST_Basketball = "/qiutx-score/data/bank/basketball/schedule/round/detail";
    /**
     * Gson instances are thread-safe and keep no per-call state, so this one instance can be
     * reused for every conversion made through this object.
     */
    private Gson gson = new Gson();

    // Each handler forwards to its request's callback body and rethrows any checked exception unchecked.
    public static void handleGetMatchDataList(OwnedCallback callback, ErrorInfo error) {
        // Catching Throwable routes Errors and unchecked exceptions from the body through rethrow$
        // too, not only checked ones.
        try {
            // The body name, suffix included, must match exactly. Two handlers in this class share
            // one request name and differ only in the suffix.
            _lambda$getMatchDataList$120(callback, error);
        } catch (Throwable throwable) {
            // Written as "throw" so the compiler treats the method as ending here. This method
            // declares no throws clause, so rethrow$ must be typed to return an unchecked
            // Throwable for this to compile. If rethrow$ throws on its own, that exception
            // propagates instead.
            throw rethrow$(throwable);
        }
    }

    /**
     * Every handler below has the same shape: the same try and catch, and one body call with the
     * callback first and the error second. A new request needs a new body and a handler whose
     * parameter types fit that body.
     */
    public static void handleGetBasketballBankBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballBankBest$213(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleComitBook(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$comitBook$92(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetPlayerListThisSeason(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getPlayerListThisSeason$64(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballPlayerStat(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballPlayerStat$82(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Takes a ResultCallback2 rather than an OwnedCallback, so the body's first parameter must
     * accept a ResultCallback2. The two types have to change together.
     */
    public static void handleGetMatchHotScheduleList(ResultCallback2 callback, ErrorInfo error) {
        try {
            _lambda$getMatchHotScheduleList$167(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchEventProgressBar(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventProgressBar$43(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Takes a LifecycleCallback, as do the handlers for scoreBoardList, getMatchItemWithTip,
     * queryOddsBook and getPlayerShooterRank. Each of those bodies must accept that type.
     */
    public static void handleGetPlayerBallRank(LifecycleCallback callback, ErrorInfo error) {
        try {
            _lambda$getPlayerBallRank$39(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetPLMath(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getPLMath$31(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBRank(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBRank$149(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleScoreBoardList(LifecycleCallback callback, ErrorInfo error) {
        try {
            _lambda$scoreBoardList$41(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBBRecent(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBBRecent$141(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchBaseballScore(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchBaseballScore$51(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballTeamStat(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballTeamStat$66(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballSurveyDigital(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballSurveyDigital$197(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchItemWithTip(LifecycleCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchItemWithTip$86(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPhraseEvent(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPhraseEvent$74(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetIndexHistoryAll(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIndexHistoryAll$133(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetHotScoreBottomList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getHotScoreBottomList$29(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetIntegralList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralList$11(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballTeamStatDetail(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballTeamStatDetail$68(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This handler and handleGetFootballDataTrackingSecond call two different bodies of the same
     * request. "First" calls _lambda$getFootballDataTracking$13 and "Second" calls $15, so
     * swapping the calls swaps which body runs.
     */
    public static void handleGetFootballDataTrackingFirst(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballDataTracking$13(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleRemoveLeagueAttention(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$removeLeagueAttention$119(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBDistribution(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBDistribution$153(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLineup(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLineup$59(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBookDataById(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBookDataById$5(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFootballStatBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballStatBest$211(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchTipsList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchTipsList$88(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballBankSeasonStage(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballBankSeasonStage$205(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetRelateLeagueList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getRelateLeagueList$183(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLibBestList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLibBestList$113(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBBRank(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBBRank$151(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetHotSearchKey(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getHotSearchKey$96(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetIntegralCurrentTabData(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralCurrentTabData$19(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPlayInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPlayInfo$1(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballBankPromotionChart(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballBankPromotionChart$203(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleQueryOddsBook(LifecycleCallback callback, ErrorInfo error) {
        try {
            _lambda$queryOddsBook$95(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballScoreDiff(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballScoreDiff$84(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketBallRankListDataAPI(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketBallRankListDataAPI$23(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLibArchiveList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLibArchiveList$112(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPlanList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPlanList$189(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballStatBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballStatBest$215(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Like handleGetMatchHotScheduleList, takes a ResultCallback2, so the body's first parameter
     * must accept that type.
     */
    public static void handlePostAppointmentCancel(ResultCallback2 callback, ErrorInfo error) {
        try {
            _lambda$postAppointmentCancel$200(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBRecent(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBRecent$139(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketBallExtend(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketBallExtend$219(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetPlayerCarrerTimeSelect(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getPlayerCarrerTimeSelect$102(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetRankPlayer(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getRankPlayer$221(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchTennisContrast(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchTennisContrast$55(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetPlayerShooterRank(LifecycleCallback callback, ErrorInfo error) {
        try {
            _lambda$getPlayerShooterRank$37(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketBallPlayerMatch(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketBallPlayerMatch$105(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFootballRankListDataAPI(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballRankListDataAPI$21(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleQuerySettingPushList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$querySettingPushList$171(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBBHistory(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBBHistory$145(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBFeature(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBFeature$147(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPhraseIncrease(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPhraseIncrease$76(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballSurveySchedule(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballSurveySchedule$195(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLibDetailInfoBarStat(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLibDetailInfoBarStat$123(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The second handler of the getFootballDataTracking pair. It calls the $15 body;
     * handleGetFootballDataTrackingFirst calls $13.
     */
    public static void handleGetFootballDataTrackingSecond(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballDataTracking$15(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchTournamentList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchTournamentList$108(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLibNearMatch(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLibNearMatch$110(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBGoalNum(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBGoalNum$161(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPhrase(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPhrase$72(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketSingleScoreData(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketSingleScoreData$33(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetLeagueDetail(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getLeagueDetail$115(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchHalfFullInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchHalfFullInfo$61(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchBBHalfFullInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchBBHalfFullInfo$63(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchLibDetailInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchLibDetailInfo$122(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetIntegralPromotionDataList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getIntegralPromotionDataList$27(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFootballPlayerability(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballPlayerability$101(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleSetPush(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$setPush$173(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFootballBankBest(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballBankBest$209(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchEventFilterTab(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventFilterTab$9(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetJudgeInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getJudgeInfo$181(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBAllRecentRecords(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBAllRecentRecords$157(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballSurveyInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballSurveyInfo$199(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetPlayerInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getPlayerInfo$175(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketFenChaData(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketFenChaData$35(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFBHistory(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFBHistory$143(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketBallPlayerInfo(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketBallPlayerInfo$100(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetFootballPlayerTransfer(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getFootballPlayerTransfer$103(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetScheduleMatchList(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getScheduleMatchList$117(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handlePostLiveSearch(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$postLiveSearch$98(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetBasketballContrast(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketballContrast$80(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Copies the team full names onto the search item when both refer to the same match.
    public static void fillDataToMatchItem(MatchDetail detail, SearchScheduleListItemBean bean) {
        // A null for either argument makes the call do nothing, and no error is raised.
        if (detail != null && bean != null) {
            // A detail for a different match is ignored, so names are never copied from one match
            // to another. The bean is then left as it was.
            if (detail.matchId != bean.matchId) {
                return;
            }
            // Only the two full names are written. They replace the bean's values with whatever
            // the getters return, null included. No other field of the bean is touched.
            bean.guestTeamFullName = detail.getGuestTeamFullName();
            bean.hostTeamFullName = detail.getHostTeamFullName();
        }
    }

    public static void handleGetBasketBallPlayerCareerStat(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getBasketBallPlayerCareerStat$104(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchPredictResult(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchPredictResult$235(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public static void handleGetMatchEventFilterCountryResult(OwnedCallback callback, ErrorInfo error) {
        try {
            _lambda$getMatchEventFilterCountryResult$7(callback, error);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
