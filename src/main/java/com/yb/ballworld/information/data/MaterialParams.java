/*
 * Serializable parameter object for a list page, keyed by user, match, sport and anchor user, plus
 * a type and a tab index. Most fields have both accessors, but matchTime is write-only and type is
 * read-only.
 */
package com.yb.ballworld.information.data;

/**
 * 料的列表页参数
 */
public class MaterialParams implements java.io.Serializable {
    private String userId;
    private String matchId;
    private String matchTime;
    private String sportType;
    private String anchorUserId;
    /**
     * Has no setter, so an instance built with new always reports 0 here.
     */
    private int type;
    private int index;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
