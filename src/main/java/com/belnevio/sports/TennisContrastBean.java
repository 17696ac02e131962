/*
 * Holder for one match's tennis stats, with a host and a guest value per item, read only through
 * getters. There are no setters or constructors here, so nothing in this class writes the fields,
 * and any field left unset reads as 0. Being Serializable, it can travel whole in an Intent or
 * Bundle.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 网球技术统计（/qiutx-score/v6/match/contrast/tennis/stat，推送 tennisStat）：发球得分（shootOnGoal）、
 * 接发球得分（goalKicks）、双误（possession）、ACE、一发成功率、失误（pf）、破发成功率，主客各一。
 */
public class TennisContrastBean implements Serializable {
    /**
     * The match these stats belong to.
     */
    private int matchId;
    private int hostShootOnGoal;
    private int guestShootOnGoal;
    private int hostGoalKicks;
    private int guestGoalKicks;
    private int hostPossession;
    private int guestPossession;
    private int hostAce;
    private int guestAce;
    /**
     * Rates are ints like the counts, so this class holds no fractional part.
     */
    private int hostFirstServeRate;
    private int guestFirstServeRate;
    private int hostPf;
    private int guestPf;
    private int hostBreakCountRate;
    private int guestBreakCountRate;

    public int getMatchId() {
        return matchId;
    }

    public int getHostShootOnGoal() {
        return hostShootOnGoal;
    }

    public int getGuestShootOnGoal() {
        return guestShootOnGoal;
    }

    public int getHostGoalKicks() {
        return hostGoalKicks;
    }

    public int getGuestGoalKicks() {
        return guestGoalKicks;
    }

    public int getHostPossession() {
        return hostPossession;
    }

    public int getGuestPossession() {
        return guestPossession;
    }

    public int getHostAce() {
        return hostAce;
    }

    public int getGuestAce() {
        return guestAce;
    }

    public int getHostFirstServeRate() {
        return hostFirstServeRate;
    }

    public int getGuestFirstServeRate() {
        return guestFirstServeRate;
    }

    public int getHostPf() {
        return hostPf;
    }

    public int getGuestPf() {
        return guestPf;
    }

    public int getHostBreakCountRate() {
        return hostBreakCountRate;
    }

    public int getGuestBreakCountRate() {
        return guestBreakCountRate;
    }
}
