/*
 * One season choice for a picker wheel: an id used for requests and a display name.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.WheelItem;

import java.io.Serializable;

public class MatchLibSeason implements Serializable, WheelItem {
    private String seasonId;
    private String seasonName;

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    /** 赛季选择滚轮上显示赛季名 */
    @Override
    public String getWheelText() {
        // Returns null when seasonName is missing.
        return seasonName;
    }
}
