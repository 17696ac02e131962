/*
 * Holds one bet: id, type and status, both sides' names and logos, the odds per side as strings,
 * the money total per side and a participant count; odds, totals and count have setters so they
 * can be refreshed in place while the identity fields stay as received.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间的一个竞猜：双方、系数（leftOdds/rightOdds）、双方投注额（分）、参与人数、状态（1 进行中、2 封盘、3 已结束）。
 */
public class BetInfo implements Serializable {
    private String id;
    private int type;
    private int status;
    private String hostTeamName;
    private String guestTeamName;
    private String hostLogo;
    private String guestLogo;
    /**
     * Odds are strings, so they display as sent; comparing or multiplying them needs parsing
     * first.
     */
    private String leftOdds;
    private String rightOdds;
    /**
     * Totals are long, so large sums do not overflow an int; the setters overwrite the value, they
     * do not add to it.
     */
    private long totalLeftMoney;
    private long totalRightMoney;
    private int gameCount;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public String getLeftOdds() {
        return leftOdds;
    }

    public void setLeftOdds(String leftOdds) {
        this.leftOdds = leftOdds;
    }

    public String getRightOdds() {
        return rightOdds;
    }

    public void setRightOdds(String rightOdds) {
        this.rightOdds = rightOdds;
    }

    public long getTotalLeftMoney() {
        return totalLeftMoney;
    }

    public void setTotalLeftMoney(long totalLeftMoney) {
        this.totalLeftMoney = totalLeftMoney;
    }

    public long getTotalRightMoney() {
        return totalRightMoney;
    }

    public void setTotalRightMoney(long totalRightMoney) {
        this.totalRightMoney = totalRightMoney;
    }

    public int getGameCount() {
        return gameCount;
    }

    /**
     * Overwrites the count; callers pass the new total, not a delta.
     */
    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }
}
