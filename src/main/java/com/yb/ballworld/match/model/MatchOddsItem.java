/*
 * Holds one company's odds for both sides as doubles, each paired with an int trend field. Fields
 * ending in 0 form a second set that runs parallel to the current values.
 */
package com.yb.ballworld.match.model;

/**
 * 一家公司的电竞赔率：初盘（0）与即时值及升降。
 */
public class MatchOddsItem implements java.io.Serializable {
    private String companyName;
    private double homeValue;
    private double awayValue;
    private double homeValue0;
    private double awayValue0;
    /**
     * The trend fields are plain ints, and this class does not interpret them.
     */
    private int homeTeamAOddsUp;
    private int awayTeamAOddsUp;
    private int homeTeamAOddsUp0;
    private int awayTeamAOddsUp0;

    public String getCompanyName() {
        return companyName;
    }

    public double getHomeValue() {
        return homeValue;
    }

    public double getAwayValue() {
        return awayValue;
    }

    public double getHomeValue0() {
        return homeValue0;
    }

    public double getAwayValue0() {
        return awayValue0;
    }

    public int getHomeTeamAOddsUp() {
        return homeTeamAOddsUp;
    }

    public int getAwayTeamAOddsUp() {
        return awayTeamAOddsUp;
    }

    public int getHomeTeamAOddsUp0() {
        return homeTeamAOddsUp0;
    }

    public int getAwayTeamAOddsUp0() {
        return awayTeamAOddsUp0;
    }
}
