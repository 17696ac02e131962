package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.os.Bundle;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 棒球赛程（下标 2：未开赛加时间未定）与赛果（下标 3：已完场）fragment
 */
public class OtherBaseballFragment extends BaseBaseballFragment {

    public static OtherBaseballFragment newInstance(int index) {
        OtherBaseballFragment fragment = new OtherBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 赛果为 3，赛程为 1
     */
    @Override
    public int getStatus() {
        return getMatchListType() == 3 ? 3 : 1;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse data, RefreshType refreshType) {
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(data) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse response) {
                List<ItemTypeProvider2> list = null;
                if (getMatchListType() == 2) {
                    list = ScoreDataManager.buildUncomingDataList(response.uncoming);
                    if (list != null) {
                        List<ItemTypeProvider2> unknown = ScoreDataManager.buildUnknownDataList(response.unknown);
                        if (unknown != null) {
                            list.addAll(unknown);
                        }
                    }
                } else if (getMatchListType() == 3) {
                    list = ScoreDataManager.buildFinishedDataList(response.finished);
                }
                return list == null ? new ArrayList<>() : list;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> result) {
                hidePageLoading();
                showDataList(result, refreshType);
            }
        });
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
