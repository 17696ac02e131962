/*
 * Wraps one schedule item for the mixed score list. It keeps the row kind separate from the group
 * the match belongs to, so the adapter picks a layout through getItemType while grouping code
 * reads getDataType.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;

/**
 * 比分列表中的一场比赛。
 * type 为列表行类型（1 已开赛/完场的比分行，2 未开赛行），
 * dataType 为所在分组（1 未开赛，2 进行中，3 已完场，4 未知/异常）。
 */
public class MatchScheduleScoreBean implements ItemTypeProvider2 {
    public MatchScheduleListItemBean match;
    private int type;
    private int dataType;

    public MatchScheduleScoreBean(MatchScheduleListItemBean match, int type, int dataType) {
        this.match = match;
        this.type = type;
        this.dataType = dataType;
    }

    public MatchScheduleListItemBean getMatch() {
        return match;
    }

    public int getType() {
        return type;
    }

    public int getDataType() {
        return dataType;
    }

    @Override
    public int getItemType() {
        // Returns the row kind rather than the group, so match rows use 1 or 2 here.
        return type;
    }
}
