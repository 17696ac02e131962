/*
 * Holds the flat request for one scheme on one match. It combines the form fields (author, title,
 * reason, price, pay type, level label) with that match's teams, league, status, time, play type,
 * prediction, odds and handicap. Every scalar field is a string, and MaterialPublishReqList holds
 * a list of these, one per match.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 发布有料的一条请求（一场比赛一条）。
 */
public class MaterialPublishReq implements java.io.Serializable {
    private String authorName;
    /**
     * bothOdds and bothPredictionResult are a second odds/prediction pair beside odds and
     * predictionResult. MaterialPublishReqMatch carries the same pair under the same names.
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
     * The level label is a string here, whereas RankingBean keeps levelLabel as an int.
     */
    private String levelLabel;
    private String matchId;
    private String matchStatus;
    private String matchTime;
    private String odds;
    private String payType;
    private String playType;
    private String predictionResult;
    private String price;
    private String reason;
    private String sportId;
    private String title;
    private String userId;
    /**
     * The odds item picked for this match. It corresponds to the matchOdd field on
     * MaterialPublishReqMatch.
     */
    private MaterialPublishReqMatchOdd prophecyOddsRequest;

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBothOdds(String bothOdds) {
        this.bothOdds = bothOdds;
    }

    public void setBothPredictionResult(String bothPredictionResult) {
        this.bothPredictionResult = bothPredictionResult;
    }

    /**
     * Only the team names, handicap, league name, match id, play type and user id have getters.
     * All other fields can be set but not read back through this class.
     */
    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public void setLabels(String labels) {
        this.labels = labels;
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

    public void setLevelLabel(String levelLabel) {
        this.levelLabel = levelLabel;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setPredictionResult(String predictionResult) {
        this.predictionResult = predictionResult;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProphecyOddsRequest(MaterialPublishReqMatchOdd prophecyOddsRequest) {
        this.prophecyOddsRequest = prophecyOddsRequest;
    }
}
