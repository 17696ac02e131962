package com.yb.ballworld.score.data;

/**
 * One row of a season ranking (players or teams, /v6/match/queryTeamRank and /v5/player/shooterRank): rank, who (id, name, logo, team), the figure ranked by and its extra figures as text.
 */
public class MatchDetailBallRankBeanItemBean {
    private int rank;
    private String teamOrPlayerId;
    private String name;
    private String logo;
    private String teamName;
    private String teamLogo;
    /** the figure ranked by */
    private String total;
    private String extraTotal;
    private String thirdTotal;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTeamOrPlayerId() {
        return teamOrPlayerId;
    }

    public void setTeamOrPlayerId(String teamOrPlayerId) {
        this.teamOrPlayerId = teamOrPlayerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getExtraTotal() {
        return extraTotal;
    }

    public void setExtraTotal(String extraTotal) {
        this.extraTotal = extraTotal;
    }

    public String getThirdTotal() {
        return thirdTotal;
    }

    public void setThirdTotal(String thirdTotal) {
        this.thirdTotal = thirdTotal;
    }
}
