/*
 * Serializable read-only record of one past match: time, league, both team names, both scores and
 * four ovalue strings. There are no setters, so each field holds only what fills it from outside.
 * Scores stay strings, so any numeric comparison needs parsing by the caller.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class HistoryMatchBean implements Serializable {
    private String matchTime;
    private String leagueName;
    private String hostTeamName;
    private String guestTeamName;
    private String hostTeamScore;
    private String guestTeamScore;
    /**
     * ovalueForType1, ovalue, ovalueForTypeX and ovalueForType2 are four independent strings;
     * nothing here links or validates them.
     */
    private String ovalueForType1;
    private String ovalue;
    private String ovalueForTypeX;
    private String ovalueForType2;

    public String getMatchTime() {
        return matchTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getOvalueForType1() {
        return ovalueForType1;
    }

    public String getOvalue() {
        return ovalue;
    }

    public String getOvalueForTypeX() {
        return ovalueForTypeX;
    }

    public String getOvalueForType2() {
        return ovalueForType2;
    }
}
