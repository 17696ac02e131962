/*
 * Serializable standings row whose getItemType satisfies ItemTypeProvider2 by returning the
 * itemType field. The rank, counts, goals and score are ints exposed through getters only.
 */
package com.yb.ballworld.baselib.api.entity;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class LeagueCupStat implements ItemTypeProvider2, Serializable {
    /**
     * Returned unchanged by getItemType; it stays 0 when nothing sets it.
     */
    private int itemType;
    private String teamName;
    private String teamLogo;
    private int rank;
    private int totalNum;
    /**
     * winNum, drawNum and loseNum are stored apart from totalNum, and nothing here checks that
     * they sum to it.
     */
    private int winNum;
    private int drawNum;
    private int loseNum;
    private int goals;
    private int loseGoals;
    private int score;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getWinNum() {
        return winNum;
    }

    public int getDrawNum() {
        return drawNum;
    }

    public int getLoseNum() {
        return loseNum;
    }

    public int getGoals() {
        return goals;
    }

    public int getLoseGoals() {
        return loseGoals;
    }

    public int getScore() {
        return score;
    }
}
