/*
 * Holds six tracking categories. Each category is a TeamDataTrackingV2 with three lists of
 * TeamDataTrackingV3 team entries. The fields are public and also have getters, so callers may
 * read or replace them either way.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 数据追踪：连胜、连负、连大、连小、连赢盘、连输盘的球队，按连续场数分成 3-4、5-6、7+ 三组。
 */
public class TeamDataTracking implements Serializable {
    public TeamDataTrackingV2 win;
    public TeamDataTrackingV2 loss;
    public TeamDataTrackingV2 big;
    public TeamDataTrackingV2 small;
    public TeamDataTrackingV2 winBet;
    public TeamDataTrackingV2 loseBet;

    public TeamDataTrackingV2 getWin() {
        return win;
    }

    public TeamDataTrackingV2 getLoss() {
        return loss;
    }

    public TeamDataTrackingV2 getBig() {
        return big;
    }

    public TeamDataTrackingV2 getSmall() {
        return small;
    }

    public TeamDataTrackingV2 getWinBet() {
        return winBet;
    }

    public TeamDataTrackingV2 getLoseBet() {
        return loseBet;
    }

    /** 一类追踪的三组球队：teams1 连续 3-4 场，teams2 连续 5-6 场，teams3 连续 7 场以上 */
    public static class TeamDataTrackingV2 implements Serializable {
        /**
         * Any of the three lists may be null when absent, so check each before iterating.
         */
        public List<TeamDataTrackingV3> teams1;
        public List<TeamDataTrackingV3> teams2;
        public List<TeamDataTrackingV3> teams3;

        public List<TeamDataTrackingV3> getTeams1() {
            return teams1;
        }

        public List<TeamDataTrackingV3> getTeams2() {
            return teams2;
        }

        public List<TeamDataTrackingV3> getTeams3() {
            return teams3;
        }
    }

    /**
     * One team entry: name and value are public strings, while typeDes is private with only a
     * getter.
     */
    public static class TeamDataTrackingV3 implements Serializable {
        public String teamName;
        public String value;
        private String typeDes;

        public String getTypeDes() {
            return typeDes;
        }
    }
}
