package com.yb.ballworld.baselib.api;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.TennisContrastBean;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.ErrorInfo;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseEventBean;
import com.yb.ballworld.baselib.api.data.PredictMatchBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.score.data.MatchDetailShooterRankBean;
import com.yb.ballworld.score.data.MatchItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Network API for match data. The helpers below turn parsed results or ErrorInfo into calls on the
 * caller's callback.
 */
public class MatchHttpApi extends NetworkApi {

    /**
     * Shared instance used by the tennis event parsing. The other parsers create a new Gson on
     * each call.
     */
    private Gson gson = new Gson();

    //-----------------------------------------回调部分---------------------------------------

    private static void getMatchEventProgressBar1Failed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchHalfFullInfoSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchHalfFullInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }


    /**
     * Only the hot-schedule handlers tolerate a null callback; the other handlers call theirs
     * directly.
     */
    private static void getMatchHotScheduleListSuccess(ResultCallback2 lifeOwnerCallback, List data) throws Exception {
        if (lifeOwnerCallback != null) {
            lifeOwnerCallback.onSuccess(data);
        }
    }

    private static void getMatchHotScheduleListFailed(ResultCallback2 lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        if (lifeOwnerCallback != null) {
            lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
    }

    private static void getMatchItemWithTipSuccess(LifecycleCallback lifeOwnerCallback, Integer data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchItemWithTipFailed(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLableListSuccess(ResultCallback2 lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchLableListFailed(ResultCallback2 lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibArchiveListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibBestListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoBarStatFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibDetailInfoSeasonSurveyBestFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibFollowFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLibNearMatchFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchLineupSuccess(OwnedCallback lifeOwnerCallback, MatchLineup data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchLineupFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * A null or empty phrase list is not reported. Instead it falls back to the event request with
     * sport 2, and that result reaches oc.
     */
    private void getMatchPhraseSuccess(final int matchId,
                                       final OwnedCallback<List<MatchPhraseBean>> oc, List data) throws Exception {
        if (null != data && data.size() != 0) {
            oc.onSuccess(data);
        } else {
            getMatchPhraseEvent(matchId, oc, 2);
        }
    }

    private static void getMatchPhraseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Parses the raw event JSON in doInThread and hands the result to oc in doInUIThread. This
     * path always ends in onSuccess, possibly with an empty list.
     */
    private void parseMatchPhraseEvents(final OwnedCallback<List<MatchPhraseBean>> oc, final int sportId, final String data) throws Exception {
        TaskExecutor.execute(new DataHolder<String, List<MatchPhraseBean>>(data) {
            @Override
            public void doInUIThread(List<MatchPhraseBean> handledData) {
                oc.onSuccess(handledData);
            }

            @Override
            public List<MatchPhraseBean> doInThread(String data) {
                List<MatchPhraseBean> handledData = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The events array is looked up again on every pass. If the key is missing,
                    // the outer catch ends parsing and an empty list is still delivered.
                    for (int i = 0; i < jsonObject.getJSONArray("events").length(); i++) {
                        try {
                            MatchPhraseEventBean bean = new Gson().fromJson(jsonObject.getJSONArray("events").get(i).toString(), MatchPhraseEventBean.class);
                            MatchPhraseBean matchPhraseBean = new MatchPhraseBean();
                            matchPhraseBean.setId((int) bean.eventId);

                            // occurTime is split by 60 into minutes and the remainder. For
                            // example, 125 gives mi 2 and s 5, shown as "02:05" for sport 2 and as
                            // "2" otherwise. Minutes are not capped, so 6000 gives "100:00".
                            int mi = bean.occurTime / 60;
                            int s = bean.occurTime - mi * 60;
                            String time;
                            // 赛种为2时显示 mm:ss，其余只显示分钟
                            if (sportId == 2) {
                                // Both parts are zero-padded to two digits only when below 10. For
                                // example, 9 minutes 7 seconds gives "09:07".
                                time = (mi < 10 ? "0" + mi : "" + mi) + ":" + (s < 10 ? "0" + s : "" + s);
                            } else {
                                time = String.valueOf(mi);
                            }
                            matchPhraseBean.setTime(time);
                            matchPhraseBean.setOccurTime(bean.occurTime);
                            matchPhraseBean.setCnText(bean.content);
                            matchPhraseBean.setSection(bean.statusName);
                            matchPhraseBean.setTeam(bean.team);
                            // scores is split on "-". For example, "3-1" gives host "3" and guest
                            // "1", and parts after the second are ignored. A value with no dash
                            // sets both scores to "0", and null scores leave both unset.
                            if (null != bean.scores) {
                                String hostScores = bean.scores;
                                String[] re = hostScores.split("-");
                                if (re.length > 1) {
                                    matchPhraseBean.setHostScore(re[0]);
                                    matchPhraseBean.setGuestScore(re[1]);
                                } else {
                                    matchPhraseBean.setHostScore("0");
                                    matchPhraseBean.setGuestScore("0");
                                }
                            }
                            matchPhraseBean.setOverTime(bean.overTime);
                            // goalType and typeId are stored as strings, so a numeric value such
                            // as 3 becomes "3".
                            matchPhraseBean.setGoalType(String.valueOf(bean.goalType));
                            matchPhraseBean.setTypeId(String.valueOf(bean.typeId));
                            // An event without a status name is dropped here, after its fields
                            // were filled, so it never reaches the list. Keep this check before
                            // the period mapping, which calls contains on the name.
                            if (null == bean.statusName) continue;
                            // Matching is by substring, so order matters. The specific "加时1" to
                            // "加时4" checks must stay ahead of the bare "加时" check, which maps any
                            // other extra-time label to 7. Resulting periods are sections 1 to 4,
                            // halves 5 and 6, extra time 7 to 10, finished 101 and anything else
                            // 0.
                            if (bean.statusName.contains("一")) {
                                matchPhraseBean.setPeriod(1);
                            } else if (bean.statusName.contains("二")) {
                                matchPhraseBean.setPeriod(2);
                            } else if (bean.statusName.contains("三")) {
                                matchPhraseBean.setPeriod(3);
                            } else if (bean.statusName.contains("四")) {
                                matchPhraseBean.setPeriod(4);
                            } else if (bean.statusName.contains("上半场")) {
                                matchPhraseBean.setPeriod(5);
                            } else if (bean.statusName.contains("下半场")) {
                                matchPhraseBean.setPeriod(6);
                            } else if (bean.statusName.contains("加时1")) {
                                matchPhraseBean.setPeriod(7);
                            } else if (bean.statusName.contains("加时2")) {
                                matchPhraseBean.setPeriod(8);
                            } else if (bean.statusName.contains("加时3")) {
                                matchPhraseBean.setPeriod(9);
                            } else if (bean.statusName.contains("加时4")) {
                                matchPhraseBean.setPeriod(10);
                            } else if (bean.statusName.contains("加时")) {
                                matchPhraseBean.setPeriod(7);
                            } else if (bean.statusName.contains("完场")) {
                                matchPhraseBean.setPeriod(101);
                            } else {
                                matchPhraseBean.setPeriod(0);
                            }
                            handledData.add(matchPhraseBean);
                        } catch (Exception e) {
                            Log.d("MatchEventParse", e.getMessage());
                            continue;
                        }
                    }

                    // 赛种为1时保持原顺序
                    Collections.sort(handledData, (phraseBean1, phraseBean2) -> {
                        if (sportId == 1) {
                            return 0;
                        }
                        if (phraseBean1.getPeriod() > phraseBean2.getPeriod()) {
                            return -1;
                        } else if (phraseBean1.getPeriod() < phraseBean2.getPeriod()) {
                            return 1;
                        } else {
                            if (phraseBean1.getOccurTime() > phraseBean2.getOccurTime()) {
                                return 1;
                            } else if (phraseBean1.getOccurTime() < phraseBean2.getOccurTime()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return handledData;
            }
        });
    }

    private static void getMatchPhraseEventFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchPhraseIncreaseSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPhraseIncreaseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * A null or empty list falls back to the event request with sport 1. Sport 1 keeps the
     * server's event order instead of sorting by period.
     */
    private void getMatchPhraseV8Success(final int matchId,
                                         final OwnedCallback<List<MatchPhraseBean>> oc, List data) throws Exception {
        if (null != data && data.size() != 0) {
            oc.onSuccess(data);
        } else {
            getMatchPhraseEvent(matchId, oc, 1);
        }
    }

    private static void getMatchPhraseV8Failed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchPlanListSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlanListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * The emulator report is sent before the caller hears of success. data must not be null here,
     * since getRoomId is called on it first.
     */
    private void getMatchPlayInfoSuccess(OwnedCallback<MatchItemBean> lifeOwnerCallback, MatchItemBean data) throws Exception {
        sendEmulatorReport(data.getRoomId());
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlayInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchPlayPlaceInfoSuccess(OwnedCallback<MatchItemBean> lifeOwnerCallback, MatchItemBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPlayPlaceInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchPredictResultSuccess(OwnedCallback<PredictMatchBean> lifeOwnerCallback, PredictMatchBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchPredictResultFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchTennisContrastSuccess(OwnedCallback<TennisContrastBean> lifeOwnerCallback, TennisContrastBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTennisContrastFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Only keys "1" to "99" are read. Absent keys are skipped, and keys outside that range are
     * ignored. LinkedTreeMap keeps insertion order, so the map iterates in ascending numeric
     * order, e.g. 1, 2, 10 rather than string order 1, 10, 2.
     */
    private void getMatchTennisEventSuccess(OwnedCallback<Map<String, List<TennisMatchEventBean>>> lifeOwnerCallback, String events) throws Exception {
        JSONObject obj = new JSONObject(events);
        Map<String, List<TennisMatchEventBean>> tennisMatchEventBeans = new LinkedTreeMap<>();
        for (int i = 1; i < 100; i++) {
            if (obj.has(i + "")) {
                // Each period's value is read as a JSON string and parsed as a list of events with
                // the shared Gson instance.
                List<TennisMatchEventBean> eventBeans = gson.fromJson(obj.getString(i + ""), new TypeToken<List<TennisMatchEventBean>>() {
                }.getType());
                tennisMatchEventBeans.put(i + "", eventBeans);
            }
        }
        lifeOwnerCallback.onSuccess(tennisMatchEventBeans);
    }

    private static void getMatchTennisEventFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchTennisScoreSuccess(OwnedCallback<PeriodScores> lifeOwnerCallback, PeriodScores data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTennisScoreFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchTipsListSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchTipsListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Null or empty input is returned as the same reference. Otherwise every element must be a
     * MatchLibGroup, or the cast throws. The flag is set on the original objects, and the new list
     * holds those same objects.
     */
    private static List markEsportGroups(List data) throws Exception {
        if (data == null || data.isEmpty()) {
            return data;
        }
        List list = new ArrayList();
        for (Object item : data) {
            ((MatchLibGroup) item).isESport = true;
            list.add(item);
        }
        return list;
    }

    private static void getMatchTournamentListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMatchZiLiaoSuccess(OwnedCallback<SoccerSurveyInfo> lifeOwnerCallback, SoccerSurveyInfo data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getMatchZiLiaoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMoreCompanyFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getMyBookFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getOddsFilterFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPLMathSuccess(OwnedCallback<String> lifeOwnerCallback, String data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPLMathFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerBallRankSuccess(LifecycleCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPlayerBallRankFailed(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerCarrerTimeSelectFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerInfoSuccess(OwnedCallback<FootballPlayerInfo> lifeOwnerCallback, FootballPlayerInfo data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getPlayerInfoFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerListThisSeasonFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getPlayerShooterRankSuccess(LifecycleCallback lifeOwnerCallback, MatchDetailShooterRankBean data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    /**
     * Error code 200 is reported as success with null, so the callback must accept a null result.
     */
    private static void getPlayerShooterRankResult(LifecycleCallback lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        // 错误码为200时视为无数据
        if (errorInfo.getErrorCode() == 200) {
            lifeOwnerCallback.onSuccess(null);
            return;
        }
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    /**
     * Each element of "list" is read back as a string and parsed by Gson into FifaRankData,
     * keeping the server order. Data must contain a "list" array, because fastjson returns null
     * for a missing key and size() then throws out of this method.
     */
    private static void parseRankAllData(OwnedCallback lifeOwnerCallback, com.alibaba.fastjson.JSONObject data) throws Exception {
        JSONArray list = data.getJSONArray("list");
        List<FifaRankData> rankData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            rankData.add(new Gson().fromJson(list.getString(i), FifaRankData.class));
        }

        lifeOwnerCallback.onSuccess(rankData);
    }

    private static void getRankAllDataParseFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRankAllDataSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankAllDataFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRankAllDataSelectSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankAllDataSelectFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRankExtendSuccess(OwnedCallback<MatchLibRankData.Extend> lifeOwnerCallback, MatchLibRankData.Extend data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankExtendFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRankFifaSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankFifaFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRankPlayerSuccess(OwnedCallback lifeOwnerCallback, List data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRankPlayerFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRelateLeagueListSuccess(OwnedCallback<String> lifeOwnerCallback, String data) throws Exception {
        lifeOwnerCallback.onSuccess(data);
    }

    private static void getRelateLeagueListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getRoundListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getScheduleMatchListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

    private static void getSeasonListFailed(OwnedCallback<?> lifeOwnerCallback, ErrorInfo errorInfo) throws Exception {
        lifeOwnerCallback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }

}
