/*
 * Holds one process-wide IScoreHelper set through setScore; getScoreHelper returns null until that
 * call has been made.
 */
package com.yb.ballworld.score;

public class ScoreManager {
    private static IScoreHelper scoreHelper;

    public static void setScore(IScoreHelper scoreHelper) {
        ScoreManager.scoreHelper = scoreHelper;
    }

    public static IScoreHelper getScoreHelper() {
        return scoreHelper;
    }

}
