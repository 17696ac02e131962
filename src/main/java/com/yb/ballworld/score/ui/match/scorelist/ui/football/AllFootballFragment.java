/*
 * Shows the full football match list, built from the tab index and optionally a league id or a
 * league-filter flag. getStatus turns index 0 into status 0 and any other index into status 5, and
 * getHttpStatusIsHot derives from that status. loadNetData either does a normal network load or,
 * when no league is set and a preload id is pending, waits once for the preloaded result and falls
 * back to the network if it fails. Each response is merged into FootballDataManager on a worker
 * thread, rebuilt as a league-sorted list, and shown on the UI thread.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.MainThread;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DataListener2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.ObserverHelper;
import com.belnevio.sports.PreloaderResult;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.List;

/**
 * 全部 列表
 */
public class AllFootballFragment extends BaseFootballFragment {

    /**
     * Stores the index in the argument bundle under "index" and also assigns the field directly.
     */
    public static AllFootballFragment newInstance(int index) {
        AllFootballFragment fragment = new AllFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        fragment.index = index;
        return fragment;
    }


    /**
     * Same as the single-argument factory, but also records leagueId both under "league_id" and in
     * the field.
     */
    public static AllFootballFragment newInstance(int index, int leagueId) {
        AllFootballFragment fragment = new AllFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    /**
     * The league-filter flag is passed only through the bundle, under "isNeedLeagueFilter".
     */
    public static AllFootballFragment newInstance(int index, boolean isNeedLeagueFilter) {
        AllFootballFragment fragment = new AllFootballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("isNeedLeagueFilter", isNeedLeagueFilter);
        fragment.setArguments(bundle);
        fragment.index = index;
        return fragment;
    }

    /**
     * Lets the preload callback reach the base loadNetData directly; calling loadNetData there
     * would run this class's override and its preload check again.
     */
    private void superLoadNetData(RefreshType refreshType) {
        super.loadNetData(refreshType);
    }

    /**
     * True for status 5, which is any index other than 0. For index 0 it is true only when
     * floatingType is 2 and league filtering is off.
     */
    public boolean getHttpStatusIsHot() {
        if (getStatus() == 5) {
            return true;
        }
        return floatingType == 2 && !isNeedLeagueFilter;
    }


    /**
     * Overrides the base value of 0. Example: index 0 gives status 0, and index 3 gives 5.
     */
    @Override
    public int getStatus() {
        if (index == 0) {
            return 0;
        }
        return 5;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void handlerNetResult(MatchScheduleTodayResponse matchResponse, RefreshType refreshType) {
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(matchResponse) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse matchResponse) {
                // The response must be merged before getAllDataList runs, so the list built next
                // reflects this refresh.
                FootballDataManager.getInstance().updateAllData(matchResponse, refreshType);
                List<ItemTypeProvider2> itemTypeProviders = FootballDataManager.getInstance().getAllDataList(getStatus(), getHttpStatusIsHot());
                return sortByLeague(itemTypeProviders);
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> lists) {
                // Runs on the UI thread with the sorted list from doInThread, so the loading view
                // is cleared before the rows appear.
                hidePageLoading();
                showDataList(lists, refreshType);
            }
        });
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void loadNetData(RefreshType refreshType) {
        // The preload path is taken only when getLeagueId() is -1 and a positive preload id
        // exists. Every other case loads from the network.
        if (!(getLeagueId() == -1 && MatchHomeDataManager.getInstance().getPreloadId() > 0)) {
            superLoadNetData(refreshType);
        } else {
            ObserverHelper.addCallback(MatchHomeDataManager.getInstance().getPreloadId(), new DataListener2<PreloaderResult>() {
                @Override
                public void onDataArrived(PreloaderResult result) {
                    // The callback is removed and the preload id reset to 0 first, so the preload
                    // is used once and later loads go straight to the network.
                    ObserverHelper.removeCallback(MatchHomeDataManager.getInstance().getPreloadId());
                    MatchHomeDataManager.getInstance().setPreloadId(0);
                    if (result != null && result.isSuccess()) {
                        // A successful preload is fed to the view model like a network response,
                        // then the remaining data is loaded.
                        scoreListVM.handlerMatchResponse(result, refreshType);
                        loadNetOtherData(refreshType);
                    } else {
                        // A null or failed preload falls back to a normal network request.
                        superLoadNetData(refreshType);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the base class's refresh observer and by showDataList, so it must track the
        // pause and resume state.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume so that refresh events are handled only while this page is
        // visible.
        isResume = true;
    }

    @Override
    @MainThread
    protected void showDataList(List<ItemTypeProvider2> lists, RefreshType refreshType) {
        super.showDataList(lists, refreshType);
        if (refreshType == RefreshType.FILTER_LOADING && isResume
                && !"盘口".equals(matchFilterConfig.name)
                && !"国家/地区".equals(matchFilterConfig.name)) {
        }
    }
}
