/*
 * Collects the results of the hot-match request and its two side requests, period/stats and odds,
 * as they reach accept, and keeps the latest of each type in instance fields. Once both the
 * hot-match response and the period/stats response are present, a single background task combines
 * them with odds and sorts the matches. It then hands the list to the view model's
 * hotMatchDataResult on the UI thread. Odds that arrive after that point are published separately
 * through matchDataListOddsResult. A static map of weakly held odds beans, shared by every
 * instance, supplies odds when none have come with the current request.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.Consumer;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.TaskExecutor;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.response.HotMatchResponse;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotMatchConsumer implements Consumer<Object> {
    /**
     * Shared by all instances and keyed by the odds map's integer keys. The values are weak
     * references, so a bean can vanish once nothing else holds it, and readers must handle a
     * cleared reference.
     */
    public static  HashMap<Integer, WeakReference<MatchOddsBean>> hashOddsMap = new HashMap<>();
    private HotMatchVM hotMatchVM;
    private RefreshType refreshType;
    private String key;
    MatchListOddsResponse matchListOddsResponse = null;
    MatchListPeriodAndStatsResponse matchListPeriodAndStatsResponse = null;
    HotMatchResponse hotMatchResponse = null;

    public HotMatchConsumer(String key,HotMatchVM matchVM, RefreshType refreshType) {
        this.hotMatchVM = matchVM;
        this.refreshType = refreshType;
        this.key = key;
    }

    /**
     * Builds a fresh response whose dataList holds only the beans that are still reachable.
     * Cleared references are skipped, so the result can be smaller than hashOddsMap or empty. It
     * is synchronized on the class together with putMatchOddsResponse, so the shared map is not
     * iterated while it is being written.
     */
    public synchronized static MatchListOddsResponse getMatchOddsResponse(){
        MatchListOddsResponse oddsResponse = new MatchListOddsResponse();
        HashMap<Integer, MatchOddsBean> oddsBeanHashMap = new HashMap<>();
        if (hashOddsMap != null){
            for (Map.Entry<Integer, WeakReference<MatchOddsBean>> entry : hashOddsMap.entrySet()){
                try {
                    WeakReference<MatchOddsBean> odds = entry.getValue();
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
    /**
     * Copies each entry of the response's dataList into the shared cache and replaces any earlier
     * entry with the same key. A null response or a null dataList leaves the cache unchanged.
     */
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
     * Set by the first call that finds both main responses, so the merge task starts at most once
     * per instance; it also routes later odds to the separate odds result.
     */
    boolean mainLoadFinish = false;
    @Override
    public void accept(Object o) throws Exception {
        Logan.d("hot--> response object=" + o);

        // An odds response is kept for the merge and also written into the shared cache, so later
        // requests can fall back on it.
        if (o instanceof MatchListOddsResponse){
            if (o == null)
                matchListOddsResponse = new MatchListOddsResponse();
            else {
                matchListOddsResponse = (MatchListOddsResponse)o;
                putMatchOddsResponse(matchListOddsResponse);
            }
        }

        if (o instanceof MatchListPeriodAndStatsResponse){
            if (o == null)
                matchListPeriodAndStatsResponse = new MatchListPeriodAndStatsResponse();
            else
                matchListPeriodAndStatsResponse = (MatchListPeriodAndStatsResponse) o;
        }

        if (o instanceof HotMatchResponse){
            if (o == null)
                hotMatchResponse = new HotMatchResponse();
            else
                hotMatchResponse = (HotMatchResponse) o;
        }

        // It does not matter which argument completes the pair: if period/stats arrives and then
        // the hot response, the task starts on the second call, and odds arriving on a third call
        // take the else branch.
        if (hotMatchResponse != null && matchListPeriodAndStatsResponse != null  && !mainLoadFinish) {
            mainLoadFinish = true;
            TaskExecutor.execute(new DataHolder<HotMatchResponse, List<HotMatchScoreBean>>(hotMatchResponse) {
                @Override
                public List<HotMatchScoreBean> doInThread(HotMatchResponse data) {
                    Logan.d("hot--> matching start");
                    // The field is read when the task runs, so odds stored after scheduling but
                    // before this line are still used; when there are none, the odds cached in the
                    // shared map are merged instead.
                    MatchListOddsResponse matchListOddsResponse = HotMatchConsumer.this.matchListOddsResponse;
                    if (matchListOddsResponse == null)
                    {
                        if (matchListOddsResponse == null)
                        {
                            matchListOddsResponse = getMatchOddsResponse();
                            if (matchListOddsResponse instanceof MatchListOddsResponse)
                            {
                                MergeDataUtil.mergeOddsHotResponse(data.matches, matchListOddsResponse);
                            }
                        }
                    }
                    else
                        MergeDataUtil.mergeOddsHotResponse(data.matches, matchListOddsResponse);

                    if (matchListPeriodAndStatsResponse != null)
                        MergeDataUtil.mergePeriodAndStatsHotResponse(data.matches, matchListPeriodAndStatsResponse);
                    if(data.matches!=null)
                        Collections.sort(data.matches, new Comparator<HotMatchScoreBean>() {
                            // Orders matches by match time, earliest first: times 1000 and 2500
                            // give -1500, so p1 comes first.
                            @Override
                            public int compare(HotMatchScoreBean p1, HotMatchScoreBean p2) {
                                long x = p1.getMatchTime() - p2.getMatchTime();
                                return (int)x;
                            }
                        });

                    Logan.d("hot--> matching end");
                    return data.matches;
                }

                @Override
                public void doInUIThread(List<HotMatchScoreBean> result) {
                    hotMatchVM.hotMatchDataResult.setData(result, refreshType);
                }
            });
        }
        else if (mainLoadFinish && o != null && o instanceof MatchListOddsResponse){
            hotMatchVM.matchDataListOddsResult.setData(matchListOddsResponse, refreshType);
        }
    }
}
