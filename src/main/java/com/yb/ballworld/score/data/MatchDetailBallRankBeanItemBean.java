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
}
