/*
 * A Serializable data holder for one tournament entry. Only follow, userId and sortNum have
 * setters; the other fields are read-only through this class, and seasonId is kept as a string
 * while tournamentId is a long.
 */
package com.yb.ballworld.baselib.widget.drag;

import java.io.Serializable;

/**
 * 资料库里的一个赛事（可拖动排序、可关注）：赛事 id、是否已关注、所属用户、排序号。
 */
public class MatchLib implements Serializable {
    private long tournamentId;
    private String name;
    private String logo;
    private String seasonId;
    private int sportId;
    private boolean follow;
    private String userId;
    private int sortNum;

    public long getTournamentId() {
        return tournamentId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getSportId() {
        return sportId;
    }
}
