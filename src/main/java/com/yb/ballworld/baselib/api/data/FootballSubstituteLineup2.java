/*
 * Each row gets its itemType only through the constructor and gets one of two payloads through a
 * setter. Nothing ties a payload to an itemType, so whichever payload was not set reads as null.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

/**
 * 替补阵容列表的一行：按 itemType 为球员或换人事件。
 */
public class FootballSubstituteLineup2 implements ItemTypeProvider2, Serializable {
    private int itemType;
    private MatchLineupEventItem matchLineupEventItem;
    private MatchLineupItemBean dataItem;

    public FootballSubstituteLineup2(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at 0 and both payloads null.
     */
    public FootballSubstituteLineup2() {}

    public int getItemType() {
        return itemType;
    }

    public MatchLineupEventItem getMatchLineupEventItem() {
        return matchLineupEventItem;
    }

    public MatchLineupItemBean getDataItem() {
        return dataItem;
    }

    public void setDataItem(MatchLineupItemBean dataItem) {
        this.dataItem = dataItem;
    }

    public void setMatchLineupEventItem(MatchLineupEventItem matchLineupEventItem) {
        this.matchLineupEventItem = matchLineupEventItem;
    }
}
