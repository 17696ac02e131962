/*
 * Basketball score list fragment whose index picks list status 0 or 5. Each network result is
 * merged into the shared basketball data manager on a worker thread, and the rebuilt item list is
 * then shown on the UI thread. The factories write the index into both the arguments bundle and
 * the field, and onCreate restores it from the bundle before the base setup runs. isResume follows
 * pause and resume for the base class's refresh handling.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.os.Bundle;

import androidx.annotation.MainThread;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.List;

public class AllBasketballFragment extends BaseBasketballFragment {
    int index = 0;

    /**
     * The index goes into the arguments so it survives recreation, and into the field so it can be
     * used before onCreate.
     */
    public static AllBasketballFragment newInstance(int index) {
        AllBasketballFragment fragment = new AllBasketballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        fragment.index = index;
        return fragment;
    }

    public static AllBasketballFragment newInstance(int index, int leagueId) {
        AllBasketballFragment fragment = new AllBasketballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("league_id", leagueId);
        fragment.setArguments(args);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    /**
     * The filter flag is written only into the arguments bundle. The field is not assigned here.
     */
    public static AllBasketballFragment newInstance(int index, boolean isNeedLeagueFilter) {
        AllBasketballFragment fragment = new AllBasketballFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("isNeedLeagueFilter", isNeedLeagueFilter);
        fragment.setArguments(args);
        fragment.index = index;
        return fragment;
    }

    /**
     * Hot when status is 5 (any nonzero index), or when floatingType is 2 and no league filter is
     * used. For example, index 0 with floatingType 2 and no filter gives true.
     */
    public boolean getHttpStatusIsHot(){
        if(getStatus() == 5){
            return true;
        }
        if(floatingType == 2 && !isNeedLeagueFilter){
            return true;
        }
        return false;
    }

    @Override
    public int getStatus() {
        // Index 0 keeps the base status 0. Any other index, such as 1 or 3, gives status 5.
        return index == 0 ? 0 : 5;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse data, RefreshType refreshType) {
        // Merging and list building run off the main thread. refreshType is captured for the UI
        // callback.
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2> >(data){

            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse matchScheduleTodayResponse) {
                // The update must come first so that getAllDataList reflects this response.
                BasketballDataManager.getInstance().updateAllData(matchScheduleTodayResponse, refreshType);
                return BasketballDataManager.getInstance().getAllDataList(getStatus(),getHttpStatusIsHot());
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> itemTypeProvider2s) {
                hidePageLoading();
                showDataList(itemTypeProvider2s, refreshType);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field is the default, so a missing key keeps the factory value. This runs before
            // super.onCreate so base setup sees the right status.
            index = getArguments().getInt("index", index);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isResume gates the scroll-and-refresh reaction in the base class's data-refresh
        // observer.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    @MainThread
    protected void showDataList(List<ItemTypeProvider2> data, RefreshType refreshType) {
        super.showDataList(data, refreshType);
    }
}
