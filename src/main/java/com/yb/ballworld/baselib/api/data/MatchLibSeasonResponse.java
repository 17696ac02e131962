package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibSeasonResponse implements Serializable {
    private String seasons;

    public String getSeasons() {
        return seasons;
    }
}
