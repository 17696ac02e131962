/*
 * Holds period scores and stats per match id. The empty flag starts false in both constructors,
 * and setEmpty is the only way to change it.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import java.util.HashMap;

/**
 * 比赛列表的各阶段比分与统计，按比赛 id 索引；empty 表示接口没有返回数据。
 */
public class MatchListPeriodAndStatsResponse {
    public HashMap<Integer, MatchPeriodAndStatsBean> dataList;
    private boolean empty;

    public MatchListPeriodAndStatsResponse() {
    }

    public MatchListPeriodAndStatsResponse(HashMap<Integer, MatchPeriodAndStatsBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
