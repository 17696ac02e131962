/*
 * Holds seven read-only strings: home total, wins and losses, a gap value, and away total, wins
 * and losses.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class BasketFenChaBean implements Serializable {
    private String homeTotal;
    private String homeWin;
    private String homeLose;
    /**
     * Every value is a string, so parse the gap and totals before any arithmetic; missing ones
     * read as null.
     */
    private String gap;
    private String awayTotal;
    private String awayWin;
    private String awayLose;

    public String getHomeTotal() {
        return homeTotal;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public String getHomeLose() {
        return homeLose;
    }

    public String getGap() {
        return gap;
    }

    public String getAwayTotal() {
        return awayTotal;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public String getAwayLose() {
        return awayLose;
    }
}
