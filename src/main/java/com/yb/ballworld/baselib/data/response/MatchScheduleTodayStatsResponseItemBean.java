/*
 * A Serializable record of one match's card and corner counts for each side. The counts are public
 * int fields that also have getters and setters, so callers can use either. The no-argument
 * constructor leaves every count at 0.
 */
package com.yb.ballworld.baselib.data.response;

import java.io.Serializable;

/**
 * 足球比赛的红黄牌与角球数。
 */
public class MatchScheduleTodayStatsResponseItemBean implements Serializable {
    /**
     * Has no getter or setter; read and write the field directly.
     */
    public int matchId;
    public int hostYellow;
    public int guestYellow;
    public int hostRed;
    public int guestRed;
    public int hostCorner;
    public int guestCorner;

    public MatchScheduleTodayStatsResponseItemBean() {
    }

    /**
     * All seven parameters are int, so the compiler cannot catch swapped arguments. The order is
     * matchId, then host before guest for yellows, reds and corners: (7, 2, 1, 0, 1, 5, 3) gives
     * the host 2 yellows and 5 corners.
     */
    public MatchScheduleTodayStatsResponseItemBean(int matchId, int hostYellow, int guestYellow, int hostRed, int guestRed,
                                                   int hostCorner, int guestCorner) {
        this.matchId = matchId;
        this.hostYellow = hostYellow;
        this.guestYellow = guestYellow;
        this.hostRed = hostRed;
        this.guestRed = guestRed;
        this.hostCorner = hostCorner;
        this.guestCorner = guestCorner;
    }

    public int getHostYellow() {
        return hostYellow;
    }

    public int getGuestYellow() {
        return guestYellow;
    }

    public int getHostRed() {
        return hostRed;
    }

    public void setHostRed(int hostRed) {
        this.hostRed = hostRed;
    }

    public int getGuestRed() {
        return guestRed;
    }

    public void setGuestRed(int guestRed) {
        this.guestRed = guestRed;
    }

    public int getHostCorner() {
        return hostCorner;
    }

    public int getGuestCorner() {
        return guestCorner;
    }

    public void setHostCorner(int hostCorner) {
        this.hostCorner = hostCorner;
    }

    public void setGuestCorner(int guestCorner) {
        this.guestCorner = guestCorner;
    }

    public void setHostYellow(int hostYellow) {
        this.hostYellow = hostYellow;
    }

    public void setGuestYellow(int guestYellow) {
        this.guestYellow = guestYellow;
    }
}
