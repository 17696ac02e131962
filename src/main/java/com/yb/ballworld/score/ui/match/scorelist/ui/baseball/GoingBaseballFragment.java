/*
 * Shows in-progress baseball matches. A network result is merged into the sport's shared
 * ScoreDataManager on a worker thread, and the manager's going list is read back. That list is
 * then shown on the UI thread. getStatus reports 2 for this list, and the inherited isResume flag
 * follows the fragment's pause and resume.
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

/**
 * @desc 棒球进行中fragment
 */
public class GoingBaseballFragment extends BaseBaseballFragment {

    /**
     * The position index goes into the arguments under the key "index".
     */
    public static GoingBaseballFragment newInstance(int index) {
        GoingBaseballFragment fragment = new GoingBaseballFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse data, RefreshType refreshType) {
        // 合并在后台线程，适配器只在 doInUIThread 里动
        TaskExecutor.execute(new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(data) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse listData) {
                //更新进行中数据，再取进行中赛事
                ScoreDataManager.getScoreDataManager(getSportType()).updateGoingData(listData, refreshType);
                return ScoreDataManager.getScoreDataManager(getSportType()).getGoingDataList();
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> result) {
                // The loading view is hidden before the list is shown, whatever the result holds.
                hidePageLoading();
                showDataList(result, refreshType);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared after super.onPause and set after super.onResume, so it is true only
        // between a resume and the next pause.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }
}
