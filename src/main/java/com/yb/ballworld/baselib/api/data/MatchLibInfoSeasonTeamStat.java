/*
 * Wraps the season-best list; getList returns the stored list, which may be null when the response
 * omits it.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 赛季最佳（团队）：每项统计一行（MatchLibInfoSeasonTeamStatItem）。
 */
public class MatchLibInfoSeasonTeamStat implements Serializable {
    private List<MatchLibInfoSeasonTeamStatItem> list;

    public List<MatchLibInfoSeasonTeamStatItem> getList() {
        return list;
    }
}
