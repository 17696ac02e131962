package com.yb.ballworld.match.model;

/**
 * 积分榜的一行：分组标题（0）、表头（1）或战队（2）。
 */
public class MatchIntegral implements java.io.Serializable, com.belnevio.sports.ItemTypeProvider2, com.belnevio.sports.ItemTypeProvider {
    private int itemType;
    private String showStageName;
    private int rank;
    private String teamName;
    private String teamLogo;
    private int winCount;
    private int avgCount;
    private int loseCount;
    private double score;
    private int roundDif;
    private int totalScore;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getShowStageName() {
        return showStageName;
    }

    public void setShowStageName(String showStageName) {
        this.showStageName = showStageName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public int getAvgCount() {
        return avgCount;
    }

    public void setAvgCount(int avgCount) {
        this.avgCount = avgCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getRoundDif() {
        return roundDif;
    }

    public void setRoundDif(int roundDif) {
        this.roundDif = roundDif;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
