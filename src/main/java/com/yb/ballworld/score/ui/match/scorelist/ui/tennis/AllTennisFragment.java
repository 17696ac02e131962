/*
 * Tennis score-list page for all matches: it creates fragments that carry an index and an optional
 * league id, and turns each network response into list rows off the main thread. handlerNetResult
 * wraps the response in a DataHolder that TaskExecutor runs. doInThread merges the response into
 * the shared ScoreDataManager for this sport, then reads back the full list for status 0 with the
 * hot flag off. doInUIThread hides the loading view and shows the rows. onPause and onResume keep
 * isResume current, and the base class's refresh observer checks that flag.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

import android.os.Bundle;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.util.List;

/*
 *
 * @desc 网球全部fragment
 */
public class AllTennisFragment extends BaseTennisFragment {

    public static AllTennisFragment newInstance(int index) {
        AllTennisFragment fragment = new AllTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Unlike the one-argument factory, this one also writes index and leagueId straight onto the
     * instance, so those fields hold the values at once and not only through the arguments bundle.
     */
    public static AllTennisFragment newInstance(int index, int leagueId) {
        AllTennisFragment fragment = new AllTennisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("league_id", leagueId);
        fragment.setArguments(bundle);
        fragment.index = index;
        fragment.leagueId = leagueId;
        return fragment;
    }

    /**
     * Passed as the hot argument to getAllDataList; this page always passes false.
     */
    public boolean getHttpStatusIsHot() {
        return false;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    protected void handlerNetResult(MatchScheduleTodayResponse result, RefreshType refreshType) {
        DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>> holder = new DataHolder<MatchScheduleTodayResponse, List<ItemTypeProvider2>>(result) {

            // Runs on the executor's worker thread. The update must come before the read, so the
            // returned list already includes this response.
            @Override
            public List<ItemTypeProvider2> doInThread(MatchScheduleTodayResponse result) {
                //更新全部数据
                ScoreDataManager.getScoreDataManager(getSportType()).updateAllData(result, refreshType);
                //获取全部赛事数据
                return ScoreDataManager.getScoreDataManager(getSportType()).getAllDataList(getStatus(), getHttpStatusIsHot());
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
