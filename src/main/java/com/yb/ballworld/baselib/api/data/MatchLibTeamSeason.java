/*
 * One entry of a team's season picker: a year, the league names for that year and the matching
 * season ids, each as one string.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.WheelItem;

import java.io.Serializable;

public class MatchLibTeamSeason implements Serializable, WheelItem {
    /**
     * The season ids stored as a single string; the caller splits or passes it on as the endpoint
     * expects.
     */
    private String seasonIdArray;
    private String leagueNameArray;
    private String year;

    public String getSeasonIdArray() {
        return seasonIdArray;
    }

    public String getLeagueNameArray() {
        return leagueNameArray;
    }

    public String getYear() {
        return year;
    }

    /** 赛季选择滚轮上显示年份与赛事（同一年份可有几项赛事） */
    @Override
    public String getWheelText() {
        // Yields the year alone when the league names are null; otherwise it yields the year, a
        // space and the league names.
        return leagueNameArray == null ? year : year + " " + leagueNameArray;
    }
}
