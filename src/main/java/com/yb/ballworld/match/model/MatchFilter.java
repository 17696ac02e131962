/*
 * Holds one league filter entry: league id and name, an int count and a selected flag. All are
 * read through getters, and the class offers no way to change them.
 */
package com.yb.ballworld.match.model;

/**
 * 赛事筛选的一项：联赛、场次与选中状态。
 */
public class MatchFilter implements java.io.Serializable {
    private String leagueId;
    private String leagueName;
    private int number;
    private boolean selected;

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }
}
