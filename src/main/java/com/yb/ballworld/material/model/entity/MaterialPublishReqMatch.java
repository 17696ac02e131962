/*
 * One chosen match and its prediction on the publish page: ids, team and league names, status,
 * start time, play type, prediction, odds and handicap, all strings, plus the picked odds item.
 * The fields line up name for name with the per-match part of MaterialPublishReq, where matchOdd
 * corresponds to prophecyOddsRequest.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 发布页上选好的一场比赛与预测。
 */
public class MaterialPublishReqMatch implements java.io.Serializable {
    /**
     * bothOdds, bothPredictionResult, handicap and labels have getters but no setters, so they
     * cannot be changed through this class.
     */
    private String bothOdds;
    private String bothPredictionResult;
    private String guestTeamName;
    private String handicap;
    private String hostTeamName;
    private String labels;
    private String leagueId;
    private String leagueName;
    /**
     * The match id is a string here, while MatchItemWholeBean uses an int and MaterialData a long,
     * so any comparison across them needs a conversion.
     */
    private String matchId;
    private String matchStatus;
    private String matchTime;
    private String odds;
    private String playType;
    private String predictionResult;
    private String sportId;
    /**
     * The odds item picked for this match, carrying play type, home, draw, away and choice.
     */
    private MaterialPublishReqMatchOdd matchOdd;

    public String getBothOdds() {
        return bothOdds;
    }

    public String getBothPredictionResult() {
        return bothPredictionResult;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getLabels() {
        return labels;
    }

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

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPredictionResult() {
        return predictionResult;
    }

    public void setPredictionResult(String predictionResult) {
        this.predictionResult = predictionResult;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public MaterialPublishReqMatchOdd getMatchOdd() {
        return matchOdd;
    }

    public void setMatchOdd(MaterialPublishReqMatchOdd matchOdd) {
        this.matchOdd = matchOdd;
    }
}
