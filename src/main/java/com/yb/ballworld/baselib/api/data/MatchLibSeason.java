package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibSeason implements Serializable {
    private String seasonId;
    private String seasonName;

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }
}
