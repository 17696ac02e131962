package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 搜到的球队。
 */
public class Teams implements Serializable {
    private String teamId;
    private String sportId;

    public String getTeamId() {
        return teamId;
    }

    public String getSportId() {
        return sportId;
    }
}
