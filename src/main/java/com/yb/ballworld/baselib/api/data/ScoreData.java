/*
 * Holds one football standings group and doubles as a list item. The two-argument constructor
 * makes a group-name row with a chosen indexType. The no-argument constructor leaves indexType 0
 * until setIndexType tags the object.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 足球积分榜的一组（联赛只有一组，杯赛按小组分）。indexType 用于列表展示：1 组名行，2 积分表。
 */
public class ScoreData implements Serializable {
    /**
     * Unlike the other fields, groupName is public, so it can be changed directly as well as
     * through the constructor.
     */
    public String groupName;
    private int indexType;
    private List<Promotion> promotions;
    private List<TeamScore> teams;

    public ScoreData() {
    }

    public ScoreData(String groupName, int indexType) {
        this.groupName = groupName;
        this.indexType = indexType;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public List<TeamScore> getTeams() {
        return teams;
    }

    /** 一支球队的积分行 */
    public static class TeamScore implements Serializable {
        public int rank;
        public String teamId;
        public String teamName;
        public String teamLogo;
        public int matchNum;
        public int winNum;
        public int drawNum;
        public int loseNum;
        public int goals;
        public int loseGoals;
        public int points;
        /**
         * Looked up in this group's promotions list, with 0 meaning no zone.
         */
        public int promotionId;
    }
}
