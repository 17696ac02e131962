/*
 * Holds one row of a league table. The showTitle and showSelect flags say whether this row also
 * shows its section title and a selector, so headers can sit in a flat list with team rows.
 */
package com.yb.ballworld.match.model.kog;

/**
 * 王者荣耀联赛积分榜的一行。
 */
public class KogLeague implements java.io.Serializable {
    private String title;
    private boolean showTitle;
    private boolean showSelect;
    private int rank;
    private String teamName;
    private String teamLogo;
    private int winCount;
    private int loseCount;
    private int avgCount;
    /**
     * score is a string, while totalScore and the win, loss and third counts are ints.
     */
    private String score;
    private int totalScore;

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowSelect() {
        return showSelect;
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

    public int getLoseCount() {
        return loseCount;
    }

    public int getAvgCount() {
        return avgCount;
    }

    public String getScore() {
        return score;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
