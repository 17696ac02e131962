/*
 * Date separator row whose label, time and status are set once in the constructor and only read
 * afterwards.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.ItemTypeProvider2;

/**
 * 比分列表中的日期分隔行（列表行类型 3）。
 */
public class MatchTimeBean implements ItemTypeProvider2 {
    private String value;
    private long matchTime;
    private int status;

    public MatchTimeBean(String value, long matchTime, int status) {
        this.value = value;
        this.matchTime = matchTime;
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int getItemType() {
        // Fixed, so date rows never share a layout with title rows (0) or match rows (1, 2).
        return 3;
    }
}
