/*
 * Holds one prediction as read-only values; scores and corners are whole numbers while the
 * handicap is a double, so fractional lines fit.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * AI 预测的结果：预测比分、让球、角球与分析文字（两队名供展示）。
 */
public class PredictMatchBean implements Serializable {
    private String homeTeamName;
    private String awayTeamName;
    private int homeTeamScore;
    private int awayTeamScore;
    /**
     * A primitive double, so an absent handicap reads as 0.0 and cannot be told apart from a level
     * handicap.
     */
    private double handicap;
    private int homeTeamCorner;
    private int awayTeamCorner;
    private String analysis;

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public double getHandicap() {
        return handicap;
    }

    public int getHomeTeamCorner() {
        return homeTeamCorner;
    }

    public int getAwayTeamCorner() {
        return awayTeamCorner;
    }

    public String getAnalysis() {
        return analysis;
    }
}
