package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 世界排名的一行（国家队/俱乐部）：名次、球队、队徽与积分。
 */
public class FifaRankData implements Serializable {
    private int rank;
    private String teamId;
    private String name;
    private String logo;
    private String points;

    public int getRank() {
        return rank;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPoints() {
        return points;
    }
}
