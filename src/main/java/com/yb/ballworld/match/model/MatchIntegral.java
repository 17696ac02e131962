/*
 * Describes one standings row in a list with several row types; it implements both item-type
 * provider interfaces. itemType chooses the layout, showStageName carries the section title, and
 * the remaining fields hold a team's rank, name, logo, record and score.
 */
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
    /**
     * score is a double, while totalScore and roundDif are ints.
     */
    private double score;
    private int roundDif;
    private int totalScore;

    public int getItemType() {
        return itemType;
    }

    public String getShowStageName() {
        return showStageName;
    }

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getAvgCount() {
        return avgCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public double getScore() {
        return score;
    }

    public int getRoundDif() {
        return roundDif;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
