package com.yb.ballworld.baselib.api;

import com.belnevio.sports.ActionCallback;
import com.belnevio.sports.ApiError;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.BaseballMatchScore;
import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.SoccerMatchContrast;
import com.yb.ballworld.anchor.MatchAnchorGroup;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.entity.AnalysisFbHistory;
import com.yb.ballworld.baselib.api.entity.AnalysisHistory;
import com.yb.ballworld.baselib.api.entity.BaseGoalInfo;
import com.yb.ballworld.baselib.api.entity.GoalDistributeResult;
import com.yb.ballworld.baselib.api.entity.LeaguePointGroup;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.baselib.api.entity.TeamIntegralRecord;
import com.yb.ballworld.baselib.api.entity.TeamRecentRecord;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.data.bean.FootballPlayerInfoDetail;
import com.yb.ballworld.score.data.CompanyMatchOdd;
import com.yb.ballworld.score.data.IndexHistoryData;
import com.yb.ballworld.score.data.IndexHistoryItem;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.utils.YaPanTransformation;
import java.util.List;
import java.util.Map;

// Callback handlers that forward request results and failures to the supplied callbacks,
// normalising certain odds and index values on the way.
public class MatchHttpApi extends BaseApiRepository {
    /**
     * Failure handlers in this class forward the error code and message exactly as received. Only
     * the two event-filter handlers treat any code specially.
     */
    private static void _lambda$getBasketballTeamRank$207(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * The success handlers without a conversion loop pass the received object straight through,
     * including null.
     */
    private static void _lambda$getBasketballTeamStat$65(OwnedCallback callback, BasketballMatchStats integer) throws Exception {
        callback.onSuccess(integer);
    }

    private static void _lambda$getBasketballTeamStat$66(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getBasketballTeamStat$69(OwnedCallback callback, BasketballMatchStats data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getBasketballTeamStat$70(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getBasketballTeamStatDetail$67(OwnedCallback callback, String string) throws Exception {
        callback.onSuccess(string);
    }

    private static void _lambda$getBasketballTeamStatDetail$68(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getBookDataById$4(OwnedCallback callback, CompanyMatchOdd matchIndexList) throws Exception {
        callback.onSuccess(matchIndexList);
    }

    private static void _lambda$getBookDataById$5(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getCoachInfo$178(OwnedCallback callback, FootballCoachInfo footballCoachInfo) throws Exception {
        callback.onSuccess(footballCoachInfo);
    }

    private static void _lambda$getCoachInfo$179(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getCurrentMatchPlayerInfo$176(OwnedCallback callback, FootballPlayerInfoDetail footballPlayerInfoDetails) throws Exception {
        callback.onSuccess(footballPlayerInfoDetails);
    }

    private static void _lambda$getCurrentMatchPlayerInfo$177(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getESportMatchAnchors$127(OwnedCallback callback, MatchAnchorGroup matchAnchorGroup) throws Exception {
        callback.onSuccess(matchAnchorGroup);
    }

    private static void _lambda$getESportMatchAnchors$128(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBAllRecentRecords$156(OwnedCallback callback, TeamRecentRecord teamRecentRecord) throws Exception {
        callback.onSuccess(teamRecentRecord);
    }

    private static void _lambda$getFBAllRecentRecords$157(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBDistribution$152(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBDistribution$153(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Normalises odds values in place before delivery, so the callback receives converted values
     * and never the raw ones. The match list itself must be non-null. Null entries, null rate
     * details and a null _$1 are skipped and passed on unchanged.
     */
    private static void _lambda$getFBFeature$146(OwnedCallback callback, AnalysisHistory fbAnalysisHistory) throws Exception {
        for (int i = 0; i < fbAnalysisHistory.getMatches().size(); i++) {
            if (fbAnalysisHistory.getMatches().get(i) != null) {
                if (fbAnalysisHistory.getMatches().get(i).getRateDetail() != null) {
                    if (fbAnalysisHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = fbAnalysisHistory.getMatches().get(i).getRateDetail().get_$1();
                        // Only these four type ids are converted. Any other id keeps its values as
                        // received. Both OvalueNum and Ovalue0Slash are rewritten together, so the
                        // two fields stay in the same form.
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        // This runs only after the loop, so the conversion has to finish before the result is
        // handed over.
        callback.onSuccess(fbAnalysisHistory);
    }

    private static void _lambda$getFBFeature$147(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBGoalNum$160(OwnedCallback callback, BaseGoalInfo analysisGoalNum) throws Exception {
        callback.onSuccess(analysisGoalNum);
    }

    private static void _lambda$getFBGoalNum$161(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Applies the same in-place conversion as getFBFeature, over the same four type ids, to an
     * AnalysisFbHistory. The match list must be non-null, and null entries or null _$1 are left
     * untouched.
     */
    private static void _lambda$getFBHistory$142(OwnedCallback callback, AnalysisFbHistory analysisFbHistory) throws Exception {
        for (int i = 0; i < analysisFbHistory.getMatches().size(); i++) {
            if (analysisFbHistory.getMatches().get(i) != null) {
                if (analysisFbHistory.getMatches().get(i).getRateDetail() != null) {
                    if (analysisFbHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = analysisFbHistory.getMatches().get(i).getRateDetail().get_$1();
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        // The object delivered here is the one mutated above, not a copy made by this handler.
        callback.onSuccess(analysisFbHistory);
    }

    private static void _lambda$getFBHistory$143(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBHostScoreTopData$164(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBHostScoreTopData$165(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBRank$148(OwnedCallback callback, LeaguePointGroup leaguePointGroup) throws Exception {
        callback.onSuccess(leaguePointGroup);
    }

    private static void _lambda$getFBRank$149(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Applies the same in-place conversion as getFBFeature and getFBHistory, to a RecentHistory.
     * The list must be non-null, and null links in the chain are skipped.
     */
    private static void _lambda$getFBRecent$138(OwnedCallback callback, RecentHistory recentHistory) throws Exception {
        for (int i = 0; i < recentHistory.getMatches().size(); i++) {
            if (recentHistory.getMatches().get(i) != null) {
                if (recentHistory.getMatches().get(i).getRateDetail() != null) {
                    if (recentHistory.getMatches().get(i).getRateDetail().get_$1() != null) {
                        MatchTeamInfo.WanfaBean _$1 = recentHistory.getMatches().get(i).getRateDetail().get_$1();
                        if (_$1.getTypeId() == 1 || _$1.getTypeId() == 121 || _$1.getTypeId() == 13 || _$1.getTypeId() == 132) {
                            _$1.setOvalueNum(YaPanTransformation.getValue(_$1.getOvalueNum()));
                            _$1.setOvalue0Slash(YaPanTransformation.getValue(_$1.getOvalue0Slash()));
                        }
                    }
                }
            }
        }
        callback.onSuccess(recentHistory);
    }

    private static void _lambda$getFBRecent$139(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBTeamIntegralRank$158(OwnedCallback callback, TeamIntegralRecord obj) throws Exception {
        callback.onSuccess(obj);
    }

    private static void _lambda$getFBTeamIntegralRank$159(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFBTrends$162(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFBTrends$163(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballBankBest$208(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFootballBankBest$209(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballDataTracking$12(OwnedCallback callback, TeamDataTracking data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getFootballDataTracking$13(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballDataTracking$14(OwnedCallback callback, TeamDataTracking data) throws Exception {
        callback.onSuccess(data);
    }

    private static void _lambda$getFootballDataTracking$15(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballPlayerTransfer$103(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballPlayerability$101(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballRankListDataAPI$20(OwnedCallback callback, FootBallRankBean heroListBean) throws Exception {
        callback.onSuccess(heroListBean);
    }

    private static void _lambda$getFootballRankListDataAPI$21(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getFootballStatBest$210(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getFootballStatBest$211(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getGoalDistribute$154(OwnedCallback callback, GoalDistributeResult goalDistributeResult) throws Exception {
        callback.onSuccess(goalDistributeResult);
    }

    private static void _lambda$getGoalDistribute$155(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getHotScoreBottomList$28(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getHotScoreBottomList$29(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * This handler takes an ActionCallback and an untyped payload, unlike most others here, which
     * take an OwnedCallback. The payload is cast to List without a check, so a non-List value
     * throws ClassCastException inside the handler. A null payload passes the cast and reaches
     * onSuccess as null.
     */
    private static void _lambda$getHotSearch$168(ActionCallback callback, Object o) throws Exception {
        callback.onSuccess((List) o);
    }

    private static void _lambda$getHotSearch$169(ActionCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getHotSearchKey$96(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIndex$136(OwnedCallback callback, Map map) throws Exception {
        callback.onSuccess(map);
    }

    private static void _lambda$getIndex$137(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Converts index rows in place before delivery. Every element must be a MatchIndex, or the
     * cast throws. Each element and its type id must be non-null, because equals is called on the
     * type id.
     */
    private static void _lambda$getIndexDetail$134(OwnedCallback callback, List list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            MatchIndex matchIndex = (MatchIndex) list.get(i);
            // Only type ids "1" and "121" are converted here. Rows with "13" or "132" are not,
            // unlike the football history handlers and getIndexHistory's valuex. A row with "2",
            // for example, keeps both slash values as received.
            if (matchIndex.getTypeId().equals("1") || matchIndex.getTypeId().equals("121")) {
                matchIndex.setOvalueSlash(YaPanTransformation.getValue(matchIndex.getOvalueSlash()));
                matchIndex.setOvalue0Slash(YaPanTransformation.getValue(matchIndex.getOvalue0Slash()));
            }
        }
        // The callback gets the same list instance, with the matching rows already rewritten.
        callback.onSuccess(list);
    }

    private static void _lambda$getIndexDetail$135(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    /**
     * Maps the response before it reaches the callback and returns the same instance it was given.
     * A null response, a null list or an empty list is returned untouched. In that case valuex is
     * not converted even for a matching typeId. typeId must be non-null whenever the list has
     * entries.
     */
    private static IndexHistoryData _lambda$getIndexHistory$129(String typeId, IndexHistoryData indexHistoryData) throws Exception {
        if (indexHistoryData != null && indexHistoryData.list != null && !indexHistoryData.list.isEmpty()) {
            // Only the first item is linked back to the whole response. A null first item skips
            // the link but does not stop the conversions below.
            IndexHistoryItem indexHistoryItem = indexHistoryData.list.get(0);
            if (indexHistoryItem != null) {
                // The link is set before valuex and the item values are converted.
                indexHistoryItem.setIndexHistory(indexHistoryData);
            }
            // The container value is converted for four type ids, but the per-item values below
            // only for "1". With typeId "121", for example, valuex changes while every item's
            // ovalue stays raw.
            if (typeId.equals("1") || typeId.equals("121") || typeId.equals("13") || typeId.equals("132")) {
                indexHistoryData.setValuex(YaPanTransformation.getValue(indexHistoryData.getValuex()));
            }
            for (int i = 0; i < indexHistoryData.list.size(); i++) {
                IndexHistoryItem indexHistoryItem1 = indexHistoryData.list.get(i);
                // Null items in the list are skipped. The remaining items are still processed.
                if (indexHistoryItem1 != null) {
                    if (typeId.equals("1")) {
                        indexHistoryItem1.setOvalue(YaPanTransformation.getValue(indexHistoryItem1.getOvalue()));
                    }
                }
            }
        }
        return indexHistoryData;
    }

    /**
     * This receives whatever the mapping step above returned, which may be null or have an empty
     * list.
     */
    private static void _lambda$getIndexHistory$130(OwnedCallback callback, IndexHistoryData indexHistoryData) throws Exception {
        callback.onSuccess(indexHistoryData);
    }

    private static void _lambda$getIndexHistory$131(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIndexHistoryAll$132(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIndexHistoryAll$133(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralCurrentTabData$18(OwnedCallback callback, List integralBottomBean) throws Exception {
        callback.onSuccess(integralBottomBean);
    }

    private static void _lambda$getIntegralCurrentTabData$19(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralCurrentTabData$24(OwnedCallback callback, IntegralAppendInfo integralAppendInfo) throws Exception {
        callback.onSuccess(integralAppendInfo);
    }

    private static void _lambda$getIntegralCurrentTabData$25(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralList$10(OwnedCallback callback, List integralBean) throws Exception {
        callback.onSuccess(integralBean);
    }

    private static void _lambda$getIntegralList$11(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralPromotionDataList$26(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIntegralPromotionDataList$27(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getIntegralTabList$16(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getIntegralTabList$17(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getJudgeInfo$180(OwnedCallback callback, FootballJudgeInfo footballJudgeInfoDetail) throws Exception {
        callback.onSuccess(footballJudgeInfoDetail);
    }

    private static void _lambda$getJudgeInfo$181(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getLeagueDetail$115(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchAnchors$125(OwnedCallback callback, MatchAnchorGroup matchAnchorGroup) throws Exception {
        callback.onSuccess(matchAnchorGroup);
    }

    private static void _lambda$getMatchAnchors$126(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchBBHalfFullInfo$62(OwnedCallback callback, List matchIndexList) throws Exception {
        callback.onSuccess(matchIndexList);
    }

    private static void _lambda$getMatchBBHalfFullInfo$63(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchBaseballScore$50(OwnedCallback callback, BaseballMatchScore list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchBaseballScore$51(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchContrastSoccer$46(OwnedCallback callback, SoccerMatchContrast list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchContrastSoccer$47(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchData$190(OwnedCallback callback, SoccerSurveyDigital surveyDigital) throws Exception {
        callback.onSuccess(surveyDigital);
    }

    private static void _lambda$getMatchData$191(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchDataList$120(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchDataTab$121(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchEvent$48(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEvent$49(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchEventFilterCountryResult$6(OwnedCallback callback, MatchCountryResponse matchCountryResponse) throws Exception {
        callback.onSuccess(matchCountryResponse);
    }

    /**
     * An ApiError with code 200 is reported as a success with a null result rather than as a
     * failure. Callers of this request must therefore accept onSuccess(null). Every other code,
     * for example 404, goes to onFailed with the code and message unchanged.
     */
    private static void _lambda$getMatchEventFilterCountryResult$7(OwnedCallback callback, ApiError t) throws Exception {
        if (t.getErrorCode() == 200) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(t.getErrorCode(), t.getErrorMessage());
        }
    }

    private static void _lambda$getMatchEventFilterTab$8(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEventFilterTab$9(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchEventFilterTournamentMatchResult$2(OwnedCallback callback, MatchEventFilterResponse matchCountryResponse) throws Exception {
        callback.onSuccess(matchCountryResponse);
    }

    /**
     * Same rule as the country filter: code 200 becomes onSuccess(null), and anything else is
     * forwarded to onFailed. The success callback has to tolerate a null MatchEventFilterResponse.
     */
    private static void _lambda$getMatchEventFilterTournamentMatchResult$3(OwnedCallback callback, ApiError t) throws Exception {
        if (t.getErrorCode() == 200) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(t.getErrorCode(), t.getErrorMessage());
        }
    }

    private static void _lambda$getMatchEventProgressBar$42(OwnedCallback callback, List list) throws Exception {
        callback.onSuccess(list);
    }

    private static void _lambda$getMatchEventProgressBar$43(OwnedCallback callback, ApiError t) throws Exception {
        callback.onFailed(t.getErrorCode(), t.getErrorMessage());
    }

    private static void _lambda$getMatchEventProgressBar1$44(OwnedCallback callback, FootballMatchEventProgress list) throws Exception {
        callback.onSuccess(list);
    }
}
