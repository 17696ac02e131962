/*
 * Gathers the schedule, period/stats and odds results for the score list as they reach accept, one
 * per call, and keeps the latest of each. When the schedule and period/stats are both present, it
 * merges odds and period/stats into the schedule on the calling thread, posts the result to
 * matchDataListResult and broadcasts an overRefresh event. Odds that arrive after that go to
 * matchDataListOddsResult. Its static weak odds cache is separate from the one in
 * HotMatchConsumer.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.Consumer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MatchConsumer implements Consumer<Object> {
    /**
     * Weak references let cached odds beans be garbage-collected, while the map itself is shared
     * by every MatchConsumer.
     */
    public static  HashMap<Integer, WeakReference<MatchOddsBean>> hashOddsMap = new HashMap<>();
    private LiveDataWrap<MatchScheduleTodayResponse> matchDataListResult;
    private LiveDataWrap<MatchListOddsResponse> matchDataListOddsResult;
    private RefreshType refreshType;
    private String key;
    private MatchListOddsResponse matchListOddsResponse = null;
    private MatchListPeriodAndStatsResponse matchListPeriodAndStatsResponse = null;
    private MatchScheduleTodayResponse matchScheduleTodayResponse = null;

    public MatchConsumer(String key,LiveDataWrap<MatchScheduleTodayResponse> matchDataListResult,
                         LiveDataWrap<MatchListOddsResponse> matchDataListOddsResult, RefreshType refreshType) {
        this.matchDataListResult = matchDataListResult;
        this.matchDataListOddsResult = matchDataListOddsResult;
        this.refreshType = refreshType;
        this.key = key;
    }

    /**
     * Returns a new response holding only the beans that are still reachable. Null or cleared
     * references are skipped, so an empty or fully collected cache gives an empty dataList.
     */
    public synchronized static MatchListOddsResponse getMatchOddsResponse(){
        MatchListOddsResponse oddsResponse = new MatchListOddsResponse();
        HashMap<Integer, MatchOddsBean> oddsBeanHashMap = new HashMap<>();

        if (hashOddsMap != null){
            for (Map.Entry<Integer, WeakReference<MatchOddsBean>> entry : hashOddsMap.entrySet()){
                try {
                    WeakReference<MatchOddsBean> odds = entry.getValue();
                    if (odds == null)
                        continue;
                    MatchOddsBean oddsBean = odds.get();
                    if (oddsBean != null) {
                        oddsBeanHashMap.put(entry.getKey(), oddsBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        oddsResponse.dataList = oddsBeanHashMap;
        return oddsResponse;
    }
    public synchronized static void putMatchOddsResponse(MatchListOddsResponse oddsResponse){
        if (oddsResponse != null){
            HashMap<Integer, MatchOddsBean> oddsBeanHashMap = oddsResponse.dataList;
            if (oddsBeanHashMap != null){
                for (Map.Entry<Integer, MatchOddsBean> entry : oddsBeanHashMap.entrySet()){
                    hashOddsMap.put(entry.getKey(), new WeakReference(entry.getValue()));
                }

            }

        }
    }

    /**
     * Guards the main merge so it runs at most once per instance.
     */
    boolean mainLoadFinish = false;
    @Override
    public void accept(Object o) throws Exception {
        Logan.d("scorelist--> accept, object="+o);

        // Only one branch can match per call, so each call updates at most one of the three
        // fields.
        if (o instanceof MatchListOddsResponse){
            matchListOddsResponse = (MatchListOddsResponse)o;
            putMatchOddsResponse(matchListOddsResponse);
        }
        else if (o instanceof MatchListPeriodAndStatsResponse){
            matchListPeriodAndStatsResponse = (MatchListPeriodAndStatsResponse) o;
        }
        else if (o instanceof MatchScheduleTodayResponse){
            matchScheduleTodayResponse = (MatchScheduleTodayResponse) o;
        }

        if (matchScheduleTodayResponse != null && matchListPeriodAndStatsResponse != null && !mainLoadFinish) {
            mainLoadFinish = true;
            // When no odds have arrived yet, the beans cached from earlier odds responses are
            // merged, so the list can show odds before the new ones come.
            if (matchListOddsResponse != null)
            {
                MergeDataUtil.mergeOddsResponse(matchScheduleTodayResponse, matchListOddsResponse);
            }
            else{
                MatchListOddsResponse oddsResponse = getMatchOddsResponse();
                MergeDataUtil.mergeOddsResponse( matchScheduleTodayResponse, oddsResponse);

            }

            if (matchListPeriodAndStatsResponse != null)
                MergeDataUtil.mergePeriodAndStatsResponse(matchScheduleTodayResponse, matchListPeriodAndStatsResponse);
            matchDataListResult.postData(matchScheduleTodayResponse, refreshType);
            // Posted once per instance, right after the merged schedule.
            LiveEventBus.get("overRefresh", String.class).post("overRefresh");
        }
        else if (mainLoadFinish && o instanceof MatchListOddsResponse){
            matchDataListOddsResult.postData(matchListOddsResponse, refreshType);
        }
    }
}
