/*
 * Holds two vote counts with getters only. Both default to 0 until filled, so a share computed
 * from them must handle a zero total.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

/** 一场比赛的支持民调：支持主队与支持客队的票数。 */
public class MatchSurvey implements Serializable {
    private int hostVote;
    private int guestVote;

    public int getHostVote() {
        return hostVote;
    }

    public int getGuestVote() {
        return guestVote;
    }
}
