/*
 * Lists every round of a schedule along with the current round number, and each Round also carries
 * its own isCurrent flag.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 资料库赛程的轮次：全部轮次（名称如“第3轮”）与当前轮次。
 */
public class RoundInfoResponse implements Serializable {
    private List<Round> rounds;
    /**
     * A primitive int, so a missing value reads as 0; the code does not tie it to the per-round
     * isCurrent flags, so the two can disagree.
     */
    private int currentRound;

    public List<Round> getRounds() {
        return rounds;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public static class Round implements Serializable {
        private int round;
        private String name;
        private boolean isCurrent;

        public int getRound() {
            return round;
        }

        public String getName() {
            return name;
        }

        public boolean isCurrent() {
            return isCurrent;
        }
    }
}
