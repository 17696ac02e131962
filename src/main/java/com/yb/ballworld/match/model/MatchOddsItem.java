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
    private int homeTeamAOddsUp;
    private int awayTeamAOddsUp;
    private int homeTeamAOddsUp0;
    private int awayTeamAOddsUp0;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getHomeValue() {
        return homeValue;
    }

    public void setHomeValue(double homeValue) {
        this.homeValue = homeValue;
    }

    public double getAwayValue() {
        return awayValue;
    }

    public void setAwayValue(double awayValue) {
        this.awayValue = awayValue;
    }

    public double getHomeValue0() {
        return homeValue0;
    }

    public void setHomeValue0(double homeValue0) {
        this.homeValue0 = homeValue0;
    }

    public double getAwayValue0() {
        return awayValue0;
    }

    public void setAwayValue0(double awayValue0) {
        this.awayValue0 = awayValue0;
    }

    public int getHomeTeamAOddsUp() {
        return homeTeamAOddsUp;
    }

    public void setHomeTeamAOddsUp(int homeTeamAOddsUp) {
        this.homeTeamAOddsUp = homeTeamAOddsUp;
    }

    public int getAwayTeamAOddsUp() {
        return awayTeamAOddsUp;
    }

    public void setAwayTeamAOddsUp(int awayTeamAOddsUp) {
        this.awayTeamAOddsUp = awayTeamAOddsUp;
    }

    public int getHomeTeamAOddsUp0() {
        return homeTeamAOddsUp0;
    }

    public void setHomeTeamAOddsUp0(int homeTeamAOddsUp0) {
        this.homeTeamAOddsUp0 = homeTeamAOddsUp0;
    }

    public int getAwayTeamAOddsUp0() {
        return awayTeamAOddsUp0;
    }

    public void setAwayTeamAOddsUp0(int awayTeamAOddsUp0) {
        this.awayTeamAOddsUp0 = awayTeamAOddsUp0;
    }
}
