/*
 * Holds one CS map's display name and English name, two int fields for pick or ban, and each
 * team's win count and win rate.
 */
package com.yb.ballworld.match.model.cs;

/**
 * CS 一张地图：名称、BP 方与胜率。
 */
public class CsMap implements java.io.Serializable {
    private String mapName;
    private String mapEnName;
    private int bpTeam;
    private int banPick;
    /**
     * Win counts are ints and win rates are strings, so nothing here derives a rate from the
     * counts.
     */
    private int hostWinnerNum;
    private int awayWinnerNum;
    private String hostWinnerRate;
    private String awayWinnerRate;

    public String getMapName() {
        return mapName;
    }

    public String getMapEnName() {
        return mapEnName;
    }

    public int getBpTeam() {
        return bpTeam;
    }

    public int getBanPick() {
        return banPick;
    }

    public int getHostWinnerNum() {
        return hostWinnerNum;
    }

    public int getAwayWinnerNum() {
        return awayWinnerNum;
    }

    public String getHostWinnerRate() {
        return hostWinnerRate;
    }

    public String getAwayWinnerRate() {
        return awayWinnerRate;
    }
}
