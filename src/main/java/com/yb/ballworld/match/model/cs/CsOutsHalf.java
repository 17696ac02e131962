package com.yb.ballworld.match.model.cs;

import java.util.ArrayList;

/**
 * CS 一个半场：编号（3 为加时）、双方半场比分与每回合。
 */
public class CsOutsHalf implements java.io.Serializable {
    private int half;
    private int hostHalfScore;
    private int awayHalfScore;
    private ArrayList<Object> rounds;

    public int getHalf() {
        return half;
    }

    public void setHalf(int half) {
        this.half = half;
    }

    public int getHostHalfScore() {
        return hostHalfScore;
    }

    public void setHostHalfScore(int hostHalfScore) {
        this.hostHalfScore = hostHalfScore;
    }

    public int getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(int awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    public ArrayList<Object> getRounds() {
        return rounds;
    }

    public void setRounds(ArrayList<Object> rounds) {
        this.rounds = rounds;
    }
}
