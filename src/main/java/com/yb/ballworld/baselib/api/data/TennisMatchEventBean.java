/*
 * Holds a tennis match's current score and its point history, each side's values kept as strings.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class TennisMatchEventBean implements Serializable {
    private TennisScore score;
    /**
     * Point entries stay strings, so values are shown as received without parsing.
     */
    private List<PointItem> points;

    public TennisScore getScore() {
        return score;
    }

    public List<PointItem> getPoints() {
        return points;
    }

    public static class PointItem implements Serializable {
        private String homePoint;
        private String awayPoint;

        public String getHomePoint() {
            return homePoint;
        }

        public String getAwayPoint() {
            return awayPoint;
        }
    }

    public static class TennisScore implements Serializable {
        private String homeScore;
        private String awayScore;
        /**
         * A primitive int with no values defined here; a missing value reads as 0.
         */
        private int serving;

        public String getHomeScore() {
            return homeScore;
        }

        public String getAwayScore() {
            return awayScore;
        }

        public int getServing() {
            return serving;
        }
    }
}
