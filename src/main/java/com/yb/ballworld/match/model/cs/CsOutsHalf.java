/*
 * Holds one CS half with both sides' half scores and its rounds. rounds is the only field with a
 * setter, so a round list can be attached after creation.
 */
package com.yb.ballworld.match.model.cs;

import java.util.ArrayList;

/**
 * CS 一个半场：编号（3 为加时）、双方半场比分与每回合。
 */
public class CsOutsHalf implements java.io.Serializable {
    private int half;
    private int hostHalfScore;
    private int awayHalfScore;
    /**
     * Not initialised here, so it stays null unless something sets it.
     */
    private ArrayList<Round> rounds;

    public int getHalf() {
        return half;
    }

    public int getHostHalfScore() {
        return hostHalfScore;
    }

    public int getAwayHalfScore() {
        return awayHalfScore;
    }

    public ArrayList<Round> getRounds() {
        return rounds;
    }

    public void setRounds(ArrayList<Round> rounds) {
        this.rounds = rounds;
    }

    /** 一回合：回合号与赢下它的战队 id */
    public static class Round implements java.io.Serializable {
        private int round;
        private String winnerId;

        public int getRound() {
            return round;
        }

        public String getWinnerId() {
            return winnerId;
        }
    }
}
