/*
 * Two static helpers over a mixed list of score rows. One copies the group counts from MatchUtils
 * into an int array. The other reorders the list in place: every row without a match goes first,
 * and the match rows follow, ranked by status and then by start time.
 */
package com.yb.ballworld.score.ui.match.score;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.score.common.utils.MatchUtils;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 比分列表数据的统计与排序
 */
public class ScoreDataUtil {

    /**
     * 各组比赛数：[总数, 进行中, 未开赛, 已完场, 未知]
     */
    public static int[] loadDataLength(List<ItemTypeProvider2> dataList) {
        // The array keeps the element order and length of the MatchUtils list.
        List<Integer> lengths = MatchUtils.loadDataLength(dataList);
        int[] result = new int[lengths.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = lengths.get(i);
        }
        return result;
    }

    /**
     * 关注列表排序：进行中、未开赛、已完场、其他，同组按开赛时间；非比赛行保持在原位置之前。
     */
    public static void sortDataList(List<ItemTypeProvider2> dataList) {
        // A null list, or one with fewer than two rows, has nothing to reorder.
        if (dataList == null || dataList.size() < 2) {
            return;
        }
        List<ItemTypeProvider2> others = new ArrayList<>();
        List<MatchScheduleScoreBean> matches = new ArrayList<>();
        for (ItemTypeProvider2 item : dataList) {
            // A MatchScheduleScoreBean whose getMatch() is null is kept with the non-match rows,
            // because the comparator below dereferences getMatch() on every match row.
            if (item instanceof MatchScheduleScoreBean && ((MatchScheduleScoreBean) item).getMatch() != null) {
                matches.add((MatchScheduleScoreBean) item);
            } else {
                others.add(item);
            }
        }
        // Collections.sort is stable, so two rows with the same rank and the same matchTime keep
        // their relative order.
        Collections.sort(matches, (o1, o2) -> {
            int r1 = rank(o1.getMatch().getStatus());
            int r2 = rank(o2.getMatch().getStatus());
            if (r1 != r2) {
                return r1 - r2;
            }
            return Long.compare(o1.getMatch().matchTime, o2.getMatch().matchTime);
        });
        // The list is rebuilt in place: all non-match rows, in their original order, then all
        // sorted match rows.
        dataList.clear();
        dataList.addAll(others);
        dataList.addAll(matches);
    }

    /**
     * Maps status to a sort key: 2 gives 0, 1 gives 1, 3 gives 2, anything else gives 3. For
     * example, statuses [3, 7, 2] sort as 2, 3, 7. Keys only span 0..3, so r1 - r2 cannot
     * overflow.
     */
    private static int rank(int status) {
        switch (status) {
            case 2:
                return 0;
            case 1:
                return 1;
            case 3:
                return 2;
            default:
                return 3;
        }
    }
}
