/*
 * Holds one odds-change row: both values and reBack are strings, the two colour fields are ints,
 * and updateTime is a long time value.
 */
package com.yb.ballworld.match.model;

/**
 * 赔率变化记录：主客值、颜色、返还率与时间。
 */
public class MatchOddsLogData implements java.io.Serializable {
    private String homeValue;
    private String awayValue;
    private int homeColorRes;
    private int awayColorRes;
    private String reBack;
    private long updateTime;

    public String getHomeValue() {
        return homeValue;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public int getHomeColorRes() {
        return homeColorRes;
    }

    public int getAwayColorRes() {
        return awayColorRes;
    }

    public String getReBack() {
        return reBack;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
