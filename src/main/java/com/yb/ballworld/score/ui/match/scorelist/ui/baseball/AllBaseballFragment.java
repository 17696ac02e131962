/*
 * Shows the complete baseball match list, with status 0 and never the hot variant. A network
 * response goes to a TaskExecutor task that first merges it into this sport's shared
 * ScoreDataManager and then reads the rebuilt row list back. That list reaches showDataList with
 * the same refresh type. initView picks the filter switch from the loaded filter config, and
 * onPause and onResume keep isResume current for the base class's refresh handler.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.os.Bundle;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.List;

public class AllBaseballFragment extends BaseBaseballFragment {

    public static AllBaseballFragment newInstance(int type) {
        AllBaseballFragment fragment = new AllBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the one-argument factory, this also sets index and leagueId on the instance itself,
     * not only in the arguments bundle.
     */
    public static AllBaseballFragment newInstance(int type, int leagueId) {
        AllBaseballFragment fragment = new AllBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = type;
        fragment.leagueId = leagueId;
        return fragment;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse data, RefreshType refreshType) {
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(data) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse listData) {
                // The update must come before the read below, so the rows returned include this
                // response.
                ScoreDataManager.getScoreDataManager(getSportType()).updateAllData(listData, refreshType);
                return ScoreDataManager.getScoreDataManager(getSportType()).getAllDataList(getStatus(), isHotType());
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> result) {
                hidePageLoading();
                showDataList(result, refreshType);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // A config marked isAll uses switch 1; otherwise id 21 gives 3, id 10 gives 2 and any
        // other id gives 1.
        if (matchFilterConfig.isAll) {
            showFilterSwitch(1);
        } else {
            if (matchFilterConfig.getId() == 21) {
                showFilterSwitch(3);
            } else if (matchFilterConfig.getId() == 10) {
                showFilterSwitch(2);
            } else {
                showFilterSwitch(1);
            }
        }
    }

    public boolean isHotType() {
        return false;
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
