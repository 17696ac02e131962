package com.yb.ballworld.match.model.cs;

/**
 * CS 一张地图：名称、BP 方与胜率。
 */
public class CsMap implements java.io.Serializable {
    private String mapName;
    private String mapEnName;
    private int bpTeam;
    private int banPick;
    private int hostWinnerNum;
    private int awayWinnerNum;
    private String hostWinnerRate;
    private String awayWinnerRate;

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getMapEnName() {
        return mapEnName;
    }

    public void setMapEnName(String mapEnName) {
        this.mapEnName = mapEnName;
    }

    public int getBpTeam() {
        return bpTeam;
    }

    public void setBpTeam(int bpTeam) {
        this.bpTeam = bpTeam;
    }

    public int getBanPick() {
        return banPick;
    }

    public void setBanPick(int banPick) {
        this.banPick = banPick;
    }

    public int getHostWinnerNum() {
        return hostWinnerNum;
    }

    public void setHostWinnerNum(int hostWinnerNum) {
        this.hostWinnerNum = hostWinnerNum;
    }

    public int getAwayWinnerNum() {
        return awayWinnerNum;
    }

    public void setAwayWinnerNum(int awayWinnerNum) {
        this.awayWinnerNum = awayWinnerNum;
    }

    public String getHostWinnerRate() {
        return hostWinnerRate;
    }

    public void setHostWinnerRate(String hostWinnerRate) {
        this.hostWinnerRate = hostWinnerRate;
    }

    public String getAwayWinnerRate() {
        return awayWinnerRate;
    }

    public void setAwayWinnerRate(String awayWinnerRate) {
        this.awayWinnerRate = awayWinnerRate;
    }
}
