/*
 * Collects three responses that arrive through accept in any order: period and stats, odds, and
 * related matches. Each new response replaces the stored one of its type. Once all three are held,
 * a background task merges the odds and period data into the related-match response. It then
 * builds list entries for every going and upcoming match except the current one, marks each as
 * followed or not, and serializes them to JSON. On the UI thread the JSON goes to the detail VM's
 * relateLiveData and an "overRefresh" event is posted. Any later accept after all three are
 * present repeats the whole merge.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.Consumer;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.TaskExecutor;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchRelateResponse;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.detail.vm.MatchDetailVM;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收相关比赛各接口数据的载体，用于组装数据
 * <p>
 * 比分数据、赔率数据和相关比赛数据都到齐后才合并并发送到界面
 */
public class RelateMatchConsumer implements Consumer<Object> {
    private MatchDetailVM matchDetailVM;
    /**
     * Each of the three response fields holds the latest response of its type and stays null until
     * one arrives.
     */
    private MatchListPeriodAndStatsResponse matchListPeriodAndStatsResponse = null;
    private MatchRelateResponse        matchRelateResponse              = null;
    private MatchListOddsResponse      matchListOddsResponse            = null;
    /**
     * The match being viewed; it is left out of the related lists.
     */
    private int  matchId;
    private int  sportType;

    public RelateMatchConsumer(MatchDetailVM vm, int matchId, int sportType) {
        super();
        this.matchDetailVM = vm;
        this.matchId = matchId;
        this.sportType = sportType;
    }

    @Override
    public void accept(Object object) throws Exception {
        Logan.d("scorelist--> accept, object=" + object);
        // Null or unrecognized objects store nothing but still fall through to the readiness check
        // below.
        if (object != null && object instanceof MatchListPeriodAndStatsResponse) {
            matchListPeriodAndStatsResponse = (MatchListPeriodAndStatsResponse) object;
        }else if (object != null && object instanceof MatchRelateResponse) {
            matchRelateResponse = (MatchRelateResponse) object;
        }else if (object != null && object instanceof MatchListOddsResponse) {
            matchListOddsResponse = (MatchListOddsResponse) object;
        }
        // Nothing is published until period and odds data are both present.
        if (matchListPeriodAndStatsResponse != null
                && matchListOddsResponse != null) {
            // The related-match response is also required, so a call that arrives while it is
            // still missing is dropped without emitting.
            if (matchRelateResponse == null) {
                return;
            }
            // The stored related response is handed to doInThread on a worker thread; the returned
            // string is then passed to doInUIThread.
            TaskExecutor.execute(new DataHolder<MatchRelateResponse, String>(matchRelateResponse) {
                @Override
                public String doInThread(MatchRelateResponse response) {
                    List<MatchScheduleScoreBean> scoreBeanList = new ArrayList<>();
                    if (matchListOddsResponse != null) {
                        // The odds and period data are merged into the related response before its
                        // lists are read, so the entries built below carry that data.
                        MergeDataUtil.mergeOddsResponseForRelateMatch(response, matchListOddsResponse);
                    }
                    if (matchListPeriodAndStatsResponse != null) {
                        MergeDataUtil.mergePeriodAndStatsResponseForRelateMatch(response, matchListPeriodAndStatsResponse);
                        List<MatchScheduleListItemBean> going = response.getGoing();
                        List<MatchScheduleListItemBean> uncoming = response.getUncoming();

                        for (MatchScheduleListItemBean bean : going) {
                            // Skipping the current matchId keeps the match on screen out of its
                            // own related list.
                            if (bean.getMatchId() != matchId) {
                                MatchScheduleScoreBean scoreBean = new MatchScheduleScoreBean(bean, 1, 2);
                                // The follow state is checked with the match id, the sport type,
                                // the user id as a string and the device id; focus is set to 1
                                // when followed and 0 otherwise.
                                boolean isFollowing =
                                        FollowedMatchManager.isFollowing(scoreBean.match.getMatchId(), sportType,
                                                String.valueOf(UserSession.getUid2()), NetworkApi.getDeviceId());
                                scoreBean.match.setFocus(isFollowing ? 1 : 0);
                                scoreBeanList.add(scoreBean);
                            }
                        }

                        for (MatchScheduleListItemBean bean : uncoming) {
                            if (bean.getMatchId() != matchId) {
                                // Upcoming entries use the argument pair 2, 1, while going entries
                                // use 1, 2.
                                MatchScheduleScoreBean scoreBean2 = new MatchScheduleScoreBean(bean, 2, 1);
                                boolean isFollowing =
                                        FollowedMatchManager.isFollowing(scoreBean2.match.getMatchId(), sportType,
                                                String.valueOf(UserSession.getUid2()), NetworkApi.getDeviceId());
                                scoreBean2.match.setFocus(isFollowing ? 1 : 0);
                                scoreBeanList.add(scoreBean2);
                            }
                        }
                    }
                    // Going entries come first, then upcoming ones, so the JSON keeps that order.
                    return JsonUtils2.toJson(scoreBeanList);
                }

                @Override
                public void doInUIThread(String data) {
                    // The refresh-finished event is posted only after the related data has been
                    // handed to the LiveData.
                    matchDetailVM.relateLiveData.setData(data);
                    LiveEventBus.get("overRefresh", String.class).post("overRefresh");
                }
            });
        }
    }
}
