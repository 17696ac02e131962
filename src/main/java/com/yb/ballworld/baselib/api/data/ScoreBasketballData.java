/*
 * Holds one basketball standings group: its name, its promotion zones and its ranked team rows.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 篮球积分榜的一组（联盟或分区）。
 */
public class ScoreBasketballData implements Serializable {
    private String groupName;
    private List<Promotion> promotionsList;
    private List<BasketTeamScore> teams;

    public String getGroupName() {
        return groupName;
    }

    public List<Promotion> getPromotionsList() {
        return promotionsList;
    }

    public List<BasketTeamScore> getTeams() {
        return teams;
    }

    /** 一支球队的排名行：胜负、胜率（0-1 的小数串）、胜差、近十场、连胜/连败 */
    public static class BasketTeamScore implements Serializable {
        public int rank;
        public String teamId;
        public String teamName;
        public String teamLogo;
        public int winNum;
        public int loseNum;
        /**
         * Win rate and games behind are strings, so parse them before any arithmetic or sorting by
         * value.
         */
        public String winRate;
        public String gameBehind;
        public String recentTen;
        public String streak;
        /**
         * Matches Promotion.getId within this group's promotionsList; 0 means no zone, for which
         * Promotion.colorOf returns null.
         */
        public int promotionId;
    }
}
