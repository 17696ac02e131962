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

    public void setHomeValue(String homeValue) {
        this.homeValue = homeValue;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public void setAwayValue(String awayValue) {
        this.awayValue = awayValue;
    }

    public int getHomeColorRes() {
        return homeColorRes;
    }

    public void setHomeColorRes(int homeColorRes) {
        this.homeColorRes = homeColorRes;
    }

    public int getAwayColorRes() {
        return awayColorRes;
    }

    public void setAwayColorRes(int awayColorRes) {
        this.awayColorRes = awayColorRes;
    }

    public String getReBack() {
        return reBack;
    }

    public void setReBack(String reBack) {
        this.reBack = reBack;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
