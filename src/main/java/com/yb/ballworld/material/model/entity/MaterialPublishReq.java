package com.yb.ballworld.material.model.entity;

/**
 * 发布有料的一条请求（一场比赛一条）。
 */
public class MaterialPublishReq implements java.io.Serializable {
    private String authorName;
    private String bothOdds;
    private String bothPredictionResult;
    private String guestTeamName;
    private String handicap;
    private String hostTeamName;
    private String labels;
    private String leagueId;
    private String leagueName;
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
    private MaterialPublishReqMatchOdd prophecyOddsRequest;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBothOdds() {
        return bothOdds;
    }

    public void setBothOdds(String bothOdds) {
        this.bothOdds = bothOdds;
    }

    public String getBothPredictionResult() {
        return bothPredictionResult;
    }

    public void setBothPredictionResult(String bothPredictionResult) {
        this.bothPredictionResult = bothPredictionResult;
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

    public void setHandicap(String handicap) {
        this.handicap = handicap;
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

    public void setLabels(String labels) {
        this.labels = labels;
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

    public String getLevelLabel() {
        return levelLabel;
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

    public String getPayType() {
        return payType;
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

    public String getPredictionResult() {
        return predictionResult;
    }

    public void setPredictionResult(String predictionResult) {
        this.predictionResult = predictionResult;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getTitle() {
        return title;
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

    public MaterialPublishReqMatchOdd getProphecyOddsRequest() {
        return prophecyOddsRequest;
    }

    public void setProphecyOddsRequest(MaterialPublishReqMatchOdd prophecyOddsRequest) {
        this.prophecyOddsRequest = prophecyOddsRequest;
    }
}
