/*
 * Shows the football matches that are in progress, optionally narrowed to one league. A network
 * result is first stored in FootballDataManager on a TaskExecutor task, read back as the ongoing
 * list, filtered by league, sorted by sortByLeague, and then shown through showDataList in
 * doInUIThread. refreshData can serve a cached list instead of the network, but only when useCache
 * is true; it returns false here, so refreshes go to the base class. The filter config is shared
 * with the full-list tab, and filterType is removed from the request parameters.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.MainThread;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 滚球的fragment，已rv方式展示，可包含筛选tab
 */

public class GoingFootballFragment extends BaseFootballFragment {

    public static GoingFootballFragment newInstance(int index) {
        GoingFootballFragment fragment = new GoingFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    public static GoingFootballFragment newInstance(int index, int leagueId) {
        GoingFootballFragment fragment = new GoingFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("league_id", leagueId);
        fragment.setArguments(args);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    public static GoingFootballFragment newInstance(int index, boolean isNeedShowLeagueFilter) {
        GoingFootballFragment fragment = new GoingFootballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("isNeedLeagueFilter", isNeedShowLeagueFilter);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public MatchFilterConfig getFilterConfig(){
        // Uses the same filter config as the full football list, so filters set there also apply
        // to this tab.
        return MatchHomeDataManager.getInstance().getFootAllFilterConfig();
    }
    @Override
    protected Map<String, Object> getParamMap() {
        Map<String, Object> map = super.getParamMap();
        // filterType is dropped from the base request parameters, so the ongoing request never
        // carries it.
        if (map != null && map.containsKey("filterType")) {
            map.remove("filterType");
        }
        return map;
    }

    @Override
    protected boolean useCache(){
        return  false;
    }
    @Override
    public int getStatus() {
        // Fixed status value this list reports to the base class.
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResume = false;
    }

    @Override
    public void refreshData(RefreshType refreshType) {
        // The cache is used only if caching is on, the first load is done, the refresh is not from
        // the timer, and the cache update time is newer than FootballDataManager's last load, e.g.
        // cache 1000 and last load 900 reads the cache.
        if (useCache() && isInitFinished() && refreshType!= RefreshType.TIMER_LOADING && MatchHomeDataManager.getInstance().getFootAllLastUpdateTime() > FootballDataManager.getInstance().getLoadLastTime()) {
            loadCacheData();
        } else {
            super.refreshData(refreshType);
        }
    }

    protected void handlerCacheResult(List<ItemTypeProvider2> itemTypeProvider2s) {
        // A non-empty cache replaces the adapter rows; an empty one shows the loading page and
        // falls back to a network load.
        if (itemTypeProvider2s != null && itemTypeProvider2s.size() != 0) {
            getAdapter().getData().clear();
            getAdapter().getData().addAll(itemTypeProvider2s);
            getAdapter().notifyDataSetChanged();
        } else {
            showPageLoading();

            loadNetData(RefreshType.LOADING);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse response, RefreshType refreshType) {

        // The heavy work runs in doInThread, and its return value is handed to doInUIThread, which
        // updates the views.
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse data) {
                // The manager is updated first and then read back, so the list shown reflects this
                // response merged into its state.
                FootballDataManager.getInstance().updateGoingData(data,refreshType);
                List<ItemTypeProvider2> sortList = FootballDataManager.getInstance().getGoingDataList();

                List<ItemTypeProvider2> beans = new ArrayList<>();
                // With a league set, only MatchScheduleScoreBean rows whose match matches the
                // league are kept; rows of other types and beans without a match are dropped.
                if (sortList != null && getLeagueId() != -1) {      //筛选tab
                    for (int i = 0; i < sortList.size(); i++) {
                        if(sortList.get(i) instanceof MatchScheduleScoreBean) {
                            MatchScheduleScoreBean item = (MatchScheduleScoreBean) sortList.get(i);
                            if (item != null ){
                                if(item.match != null && getLeagueId() == item.match.getLeagueId()) {
                                    beans.add(sortList.get(i));
                                }
                            }

                        }

                    }
                    return sortByLeague(beans);
                }
                // With no league filter the manager's full list is sorted as it is, which may be
                // null.
                return  sortByLeague(sortList);
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> result) {
                hidePageLoading();
                showDataList(result,refreshType);
            }
        });
    }

    @Override
    protected void loadCacheData() {
        // Each call both requests the cache and registers another observer on matchCacheDataResult
        // with this fragment as owner.
        scoreListVM.getMatchCacheData(getSportType(), getMatchListType());
        scoreListVM.matchCacheDataResult.observe(this, new LiveDataObserver<List<ItemTypeProvider2>>() {
            @Override
            public void onSuccess(List<ItemTypeProvider2> typeProvider2s) {
                // An empty cache result shows the empty page rather than triggering a network
                // load.
                setInitFinished();
                getSmartRefreshLayout().finishRefresh();
                if (typeProvider2s != null && typeProvider2s.size() > 0) {
                    handlerCacheResult(typeProvider2s);
                } else {
                    showDataEmpty();
                }
            }
        });
    }

    @Override
    @MainThread
    protected void showDataList(List<ItemTypeProvider2> dataList , RefreshType refreshType ) {
        // Only delegates to the base class; the annotation records that it must run on the main
        // thread.
        super.showDataList(dataList,refreshType);
    }
}
