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

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
