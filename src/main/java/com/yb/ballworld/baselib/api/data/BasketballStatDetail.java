/*
 * Holds basketball box-score numbers at two levels: team totals on the outer class and one
 * PlayerStatsBean per player in playerStats. Both levels carry the same counters for points,
 * rebounds, assists, made and attempted field goals, threes and free throws, steals, blocks, fouls
 * and turnovers. The outer class has only getters. PlayerStatsBean has a setter for every field,
 * so player rows can be built or edited in code. Every counter is a primitive int, so a missing
 * value reads as 0 rather than null.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class BasketballStatDetail implements Serializable {
    /**
     * This class never assigns the list, so it stays null unless filled from outside; check it for
     * null before iterating.
     */
    private List<PlayerStatsBean> playerStats;
    private int point;
    private int rebound;
    private int assist;
    /**
     * Made and attempted counts are stored apart and no percentage is kept, so any rate must be
     * derived: 7 made of 15 attempted gives 7 / 15 ≈ 46.7%. Guard the division when attempts are
     * 0.
     */
    private int fieldGoalMade;
    private int fieldGoalAttempted;
    private int threePointMade;
    private int threePointAttempted;
    private int freeThrowMade;
    private int freeThrowAttempted;
    private int steal;
    private int block;
    private int foul;
    private int turnover;

    public List<PlayerStatsBean> getPlayerStats() {
        return playerStats;
    }

    public int getPoint() {
        return point;
    }

    public int getRebound() {
        return rebound;
    }

    public int getAssist() {
        return assist;
    }

    public int getFieldGoalMade() {
        return fieldGoalMade;
    }

    public int getFieldGoalAttempted() {
        return fieldGoalAttempted;
    }

    public int getThreePointMade() {
        return threePointMade;
    }

    public int getThreePointAttempted() {
        return threePointAttempted;
    }

    public int getFreeThrowMade() {
        return freeThrowMade;
    }

    public int getFreeThrowAttempted() {
        return freeThrowAttempted;
    }

    public int getSteal() {
        return steal;
    }

    public int getBlock() {
        return block;
    }

    public int getFoul() {
        return foul;
    }

    public int getTurnover() {
        return turnover;
    }

    /**
     * A per-player row with the team counters plus playTime, shirtNumber and name. Every field has
     * its own setter, so a row can be filled one value at a time in any order.
     */
    public static class PlayerStatsBean implements Serializable {
        private int playTime;
        /**
         * Held as a String, so any number is kept as given, and sorting by natural order compares
         * text: "10" comes before "9".
         */
        private String shirtNumber;
        private int point;
        private int rebound;
        private int assist;
        private int fieldGoalMade;
        private int fieldGoalAttempted;
        private int threePointMade;
        private int threePointAttempted;
        private int freeThrowMade;
        private int freeThrowAttempted;
        private int steal;
        private int block;
        private int foul;
        private int turnover;
        /**
         * Stays null until setName is called.
         */
        private String name;

        public int getPlayTime() {
            return playTime;
        }

        /**
         * None of the setters checks a range or cross-field rule, so values such as negatives, or
         * made above attempted, are stored exactly as passed.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setShirtNumber(String shirtNumber) {
            this.shirtNumber = shirtNumber;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRebound(int rebound) {
            this.rebound = rebound;
        }

        public void setAssist(int assist) {
            this.assist = assist;
        }

        public void setFieldGoalMade(int fieldGoalMade) {
            this.fieldGoalMade = fieldGoalMade;
        }

        public void setFieldGoalAttempted(int fieldGoalAttempted) {
            this.fieldGoalAttempted = fieldGoalAttempted;
        }

        public void setThreePointMade(int threePointMade) {
            this.threePointMade = threePointMade;
        }

        public void setThreePointAttempted(int threePointAttempted) {
            this.threePointAttempted = threePointAttempted;
        }

        public void setFreeThrowMade(int freeThrowMade) {
            this.freeThrowMade = freeThrowMade;
        }

        public void setFreeThrowAttempted(int freeThrowAttempted) {
            this.freeThrowAttempted = freeThrowAttempted;
        }

        public void setSteal(int steal) {
            this.steal = steal;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        public void setFoul(int foul) {
            this.foul = foul;
        }

        public void setTurnover(int turnover) {
            this.turnover = turnover;
        }

        public String getShirtNumber() {
            return shirtNumber;
        }

        public String getName() {
            return name;
        }

        public int getPoint() {
            return point;
        }

        public int getRebound() {
            return rebound;
        }

        public int getAssist() {
            return assist;
        }

        public int getSteal() {
            return steal;
        }

        public int getBlock() {
            return block;
        }

        public int getTurnover() {
            return turnover;
        }

        public int getFoul() {
            return foul;
        }

        public int getFieldGoalMade() {
            return fieldGoalMade;
        }

        public int getFieldGoalAttempted() {
            return fieldGoalAttempted;
        }

        public int getThreePointMade() {
            return threePointMade;
        }

        public int getThreePointAttempted() {
            return threePointAttempted;
        }

        public int getFreeThrowMade() {
            return freeThrowMade;
        }

        public int getFreeThrowAttempted() {
            return freeThrowAttempted;
        }
    }
}
