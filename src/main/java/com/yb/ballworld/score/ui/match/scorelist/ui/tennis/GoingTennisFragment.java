/*
 * In-progress tennis page at status 2: it turns each schedule response into rows using the
 * TennisDataManager singleton instead of the per-sport ScoreDataManager that the all-matches page
 * uses. handlerNetResult runs both the update and the read of the going list on TaskExecutor's
 * worker, then shows the rows on the UI thread. A cache path exists through loadCacheData and
 * handlerCacheResult. refreshData takes that path only when useCache is true, and this class
 * returns false there, so every refresh goes to the base implementation.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

import android.os.Bundle;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.List;

/**
 * @desc 网球进行中fragment
 */
public class GoingTennisFragment extends BaseTennisFragment {

    public static GoingTennisFragment newInstance(int index) {
        GoingTennisFragment fragment = new GoingTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GoingTennisFragment newInstance(int index, int leagueId) {
        GoingTennisFragment fragment = new GoingTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    /**
     * Status 2 makes hasFilterData false, so for this page a missing or old cached filter is
     * returned as loaded rather than replaced with a default.
     */
    @Override
    public int getStatus() {
        return 2;
    }


    /**
     * 加载缓存数据
     */
    @Override
    protected void loadCacheData() {
        // Marking init as finished and ending the pull-to-refresh happen before the rows are
        // checked, so an empty cache still stops the refresh indicator and shows the empty state.
        scoreListVM.getMatchCacheData(getSportType(), getMatchListType());
        scoreListVM.matchCacheDataResult.observe(this, new LiveDataObserver<List<ItemTypeProvider2>>() {
            @Override
            public void onSuccess(List<ItemTypeProvider2> result) {
                setInitFinished();
                getSmartRefreshLayout().finishRefresh();
                if (result != null && result.size() > 0) {
                    handlerCacheResult(result);
                } else {
                    showDataEmpty();
                }
            }
        });
    }

    /**
     * An empty list falls back to a full network load behind the loading view. Otherwise the
     * adapter's list is cleared, refilled with the cached rows and redrawn.
     */
    protected void handlerCacheResult(List<ItemTypeProvider2> data) {
        if (data == null || data.size() == 0) {
            showPageLoading();
            loadNetData(RefreshType.LOADING);
        } else {
            getAdapter().getData().clear();
            getAdapter().getData().addAll(data);
            getAdapter().notifyDataSetChanged();
            showDataEmpty();
        }
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse result, RefreshType refreshType) {
        DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>> holder = new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(result) {

            // The update must run before the read, so the returned going list already includes
            // this response.
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse result) {
                //更新进行中数据
                TennisDataManager.getInstance().updateGoingData(result, refreshType);
                //获取进行中赛事数据
                return TennisDataManager.getInstance().getGoingDataList();
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> data) {
                hidePageLoading();
                showDataList(data, refreshType);
            }
        };
        TaskExecutor.execute(holder);
    }

    @Override
    protected boolean useCache() {
        return false;
    }

    @Override
    public void refreshData(RefreshType refreshType) {
        // Timer refreshes always go to the base refresh even when caching is on; only other
        // refresh types, after init has finished, would be served from the cache.
        if (useCache() && isInitFinished() && refreshType != RefreshType.TIMER_LOADING) {
            loadCacheData();
        } else {
            super.refreshData(refreshType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

}
