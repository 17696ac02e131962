package com.yb.ballworld.score.data;

/**
 * One row of a season ranking (players or teams, /v6/match/queryTeamRank and /v5/player/shooterRank): rank, who (id, name, logo, team), the figure ranked by and its extra figures as text.
 */
public class MatchDetailBallRankBeanItemBean {
}
