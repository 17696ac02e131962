/*
 * Mutable holder with the same seven string fields as PushRedAndYellowLogBean, each with a plain
 * getter and setter. Nothing is validated, and unset fields read null.
 */
package com.yb.ballworld.score.log;

public class PushScoreCornerLogBean {
    private String action;
    /**
     * awayTeamScore and homeTeamScore are strings, so no numeric parsing or checks take place
     * here; a value such as "abc" is stored as is.
     */
    private String awayTeamScore;
    private String dataTime;
    private String dataType;
    private String homeTeamScore;
    private String matchId;
    /**
     * time is independent of dataTime; this class keeps no relation between the two.
     */
    private String time;

    public String getAction() {
        return action;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getDataType() {
        return dataType;
    }

    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTime() {
        return time;
    }

    /**
     * Setters overwrite the field unconditionally, null included.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
