package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.WheelItem;

import java.io.Serializable;

public class MatchLibTeamSeason implements Serializable, WheelItem {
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

    /** 赛季选择滚轮上显示年份 */
    @Override
    public String getWheelText() {
        return year;
    }
}
