/*
 * Holds one row of score entries: a scores string, times, a total and separate host and guest
 * scores.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class Bodan implements Serializable {
    private String scores;
    /**
     * times has no setter of its own; setSession is the only method here that writes it.
     */
    private String times;
    private int total;
    private int hostScore;
    private int guestScore;

    public String getScores() {
        return scores;
    }

    public String getTimes() {
        return times;
    }

    public int getTotal() {
        return total;
    }

    public int getHostScore() {
        return hostScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    /** 场次：与 times 同一个数（占位行设 0） */
    public void setSession(int session) {
        // Writes the int as text into times, so getTimes returns it as a string, e.g.
        // setSession(4) gives "4"; no field named session exists.
        this.times = String.valueOf(session);
    }

    public void setHostScore(int hostScore) {
        this.hostScore = hostScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
