/*
 * Merges partial match-list responses into the list items held by a score-list fragment's adapter.
 * There are four kinds: extends, odds, period and stats, and static info. Each overload follows
 * one pattern. doInThread takes the list from getData, hands it with the response to the matching
 * MergeDataUtil method and returns that same list reference. doInUIThread then asks the fragment
 * to redraw. TaskExecutor runs the DataHolder, which carries the response into doInThread.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;

import java.util.List;

/**
 * 处理网络返回数据
 */
public class HandlerNetResultHelper {
    /**
     * Extends data; the merge target is whatever getData returns when the task runs, not a list
     * captured at call time.
     */
    public static void handlerNetResult(final BaseScoreListFragment fragment, final MatchListExtendsResponse response) {
        TaskExecutor.execute(new DataHolder<MatchListExtendsResponse, List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchListExtendsResponse response) {
                // The list handed to the merge is returned as-is, so doInUIThread checks the size
                // of the merged list.
                List<ItemTypeProvider2> data = fragment.getAdapter().getData();
                MergeDataUtil.mergeExtendsResponse(data, response);
                return data;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> data) {
                // No redraw happens when the adapter is gone or the list is empty; a list of 0
                // items skips notifying even after a merge.
                if (fragment.getAdapter() != null && data.size() > 0) {
                    //刷新数据
                    fragment.adapterNotifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Odds data, merged through mergeOddsResponse with the same redraw rule.
     */
    public static void handlerNetResult(final BaseScoreListFragment fragment, final MatchListOddsResponse response) {
        TaskExecutor.execute(new DataHolder<MatchListOddsResponse,List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchListOddsResponse response) {
                List<ItemTypeProvider2> data = fragment.getAdapter().getData();
                MergeDataUtil.mergeOddsResponse(data, response);
                return data;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> data) {
                if (fragment.getAdapter() != null && data.size() > 0) {
                    //刷新数据
                    fragment.adapterNotifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Period and stats data, merged through mergePeriodAndStatsResponse with the same redraw rule.
     */
    public static void handlerNetResult(final BaseScoreListFragment fragment, final MatchListPeriodAndStatsResponse response) {
        TaskExecutor.execute(new DataHolder<MatchListPeriodAndStatsResponse,List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchListPeriodAndStatsResponse response) {
                List<ItemTypeProvider2> data = fragment.getAdapter().getData();
                MergeDataUtil.mergePeriodAndStatsResponse(data, response);
                return data;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> data) {
                if (fragment.getAdapter() != null && data.size() > 0) {
                    //刷新数据
                    fragment.adapterNotifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Static info data, merged through mergeStaticInfoResponse with the same redraw rule.
     */
    public static void handlerNetResult(final BaseScoreListFragment fragment, final MatchListStaticInfoResponse response) {
        TaskExecutor.execute(new DataHolder<MatchListStaticInfoResponse,List<ItemTypeProvider2>>(response) {
            @Override
            public List<ItemTypeProvider2> doInThread(MatchListStaticInfoResponse response) {
                List<ItemTypeProvider2> data = fragment.getAdapter().getData();
                MergeDataUtil.mergeStaticInfoResponse(data, response);
                return data;
            }

            @Override
            public void doInUIThread(List<ItemTypeProvider2> data) {
                if (fragment.getAdapter() != null && data.size() > 0) {
                    //刷新数据
                    fragment.adapterNotifyDataSetChanged();
                }
            }
        });
    }
}
