/*
 * Shows the in-play basketball match list, with the cache switched off so every refresh goes to
 * the network through the base class. Network responses reach handlerNetResult. It updates the
 * shared BasketballDataManager in-play store off the UI thread, reads that store's list back, and
 * may keep only one league's matches. It then hides the loader and shows the list on the main
 * thread. The newInstance overloads carry an index, a league id or a league-filter flag in the
 * arguments Bundle, and request parameters drop the filterType entry that the base class builds.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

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
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description 滚球赛事列表
 */
public class GoingBasketballFragment extends BaseBasketballFragment {
    /**
     * Reports the fixed status 2 for this list, whereas OtherBasketballFragment derives its status
     * from the list type.
     */
    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    protected void loadCacheData() {
        // Requests cached items for this sport and list type, and the result arrives through
        // matchCacheDataResult below; the observer is registered again on each call, with this
        // fragment as lifecycle owner.
        scoreListVM.getMatchCacheData(getSportType(), getMatchListType());
        scoreListVM.matchCacheDataResult.observe(this, new LiveDataObserver<List<ItemTypeProvider2>>() {
            @Override
            public void onSuccess(List<ItemTypeProvider2> result) {
                // Initialisation is marked done and the pull-to-refresh spinner stopped before the
                // cached and empty paths split, so both paths end the refresh.
                setInitFinished();
                getSmartRefreshLayout().finishRefresh();
                if (result != null && result.size() > 0)
                    handlerCacheResult(result);
                else
                    showDataEmpty();
            }
        });
    }

    /**
     * Null or empty input falls back to a full-page network load with RefreshType.LOADING;
     * otherwise the adapter's items are replaced in place and the adapter is notified once.
     */
    protected void handlerCacheResult(List<ItemTypeProvider2> result) {
        if (result == null || result.size() == 0) {
            showPageLoading();
            loadNetData(RefreshType.LOADING);
        } else {
            getAdapter().getData().clear();
            getAdapter().getData().addAll(result);
            getAdapter().notifyDataSetChanged();
            showDataEmpty();
        }
    }

    /**
     * Always false here, so the cache branch in refreshData is never taken.
     */
    @Override
    protected boolean useCache() {
        return false;
    }

    public static GoingBasketballFragment newInstance(int index) {
        GoingBasketballFragment fragment = new GoingBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the other overloads, this one also writes index and leagueId straight into the
     * fields, so they hold before the arguments Bundle is read.
     */
    public static GoingBasketballFragment newInstance(int index, int leagueId) {
        GoingBasketballFragment fragment = new GoingBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    public static GoingBasketballFragment newInstance(int index, boolean isNeedLeagueFilter) {
        GoingBasketballFragment fragment = new GoingBasketballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("isNeedLeagueFilter", isNeedLeagueFilter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MatchFilterConfig getFilterConfig() {
        return MatchHomeDataManager.getInstance().getBasketAllFilterConfig();
    }

    /**
     * Starts from the base parameter map and removes the filterType key when present, so this
     * list's request is sent without it; a null map is returned unchanged.
     */
    @Override
    protected Map<String, Object> getParamMap() {
        Map<String, Object> paramMap = super.getParamMap();
        if (paramMap != null && paramMap.containsKey("filterType"))
            paramMap.remove("filterType");
        return paramMap;
    }

    /**
     * Keeps the inherited isResume flag in step with visibility: cleared on pause, set on resume.
     */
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


    @SuppressLint("CheckResult")
    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse response,
                                    RefreshType refreshType) {
        // The value returned by doInThread is handed to doInUIThread, which is marked @MainThread.
        // The manager must be updated before getGoingDataList() is read, so that the list reflects
        // this response and refresh type.
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse matchScheduleTodayResponse) {
                BasketballDataManager.getInstance().updateGoingData(matchScheduleTodayResponse, refreshType);
                List<ItemTypeProvider2> liveDataList = BasketballDataManager.getInstance().getGoingDataList();
                // A null list from the manager is forwarded unchanged to showDataList.
                if (liveDataList == null) return liveDataList;
                // getLeagueId() returning -1 means no league filter, so the manager's whole list,
                // headers included, is shown.
                if (GoingBasketballFragment.this.getLeagueId() == -1)//不需要筛选联赛,则返回全部数据
                    return liveDataList;
                // Only MatchScheduleScoreBean rows whose match league equals getLeagueId() are
                // kept, and other row types are dropped. Example: with league 5 and rows [header,
                // match in league 5, match in league 7], only the league-5 match remains.
                List<ItemTypeProvider2> result = new ArrayList<>();
                //按联赛ID过滤数据
                for (ItemTypeProvider2 itemTypeProvider : liveDataList) {
                    if (itemTypeProvider instanceof MatchScheduleScoreBean) {
                        MatchScheduleScoreBean matchScheduleScoreBean = (MatchScheduleScoreBean) itemTypeProvider;
                        if (matchScheduleScoreBean != null && matchScheduleScoreBean.match != null) {
                            if (GoingBasketballFragment.this.getLeagueId() == matchScheduleScoreBean.match.getLeagueId())
                                result.add(itemTypeProvider);
                        }
                    }
                }
                return result;
            }

            @MainThread
            @Override
            public void doInUIThread(List<ItemTypeProvider2> stringBeans) {
                // The page loader is hidden before the list is shown, whatever the refresh type.
                hidePageLoading();
                showDataList(stringBeans, refreshType);
            }
        });
    }

    /**
     * Because useCache() is false, the whole condition fails, and every refresh type goes straight
     * to super.refreshData().
     */
    @Override
    public void refreshData(RefreshType refreshType) {
        if (useCache() && isInitFinished() && refreshType != RefreshType.TIMER_LOADING) {
            loadCacheData();
            if (MatchHomeDataManager.getInstance().getBasketAllLastUpdateTime() > BasketballDataManager.getInstance().getLoadLastTime()) {
                //缓存是否有更新，有更新重新从缓存获取
                //缓存没有更新使用当前数据
                loadCacheData();
                return;
            }
        }
        super.refreshData(refreshType);
    }

    @MainThread
    @Override
    protected void showDataList(List<ItemTypeProvider2> dataList, RefreshType refreshType) {
        super.showDataList(dataList, refreshType);

    }

}
