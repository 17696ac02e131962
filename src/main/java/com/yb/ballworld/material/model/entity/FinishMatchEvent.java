/*
 * Serializable carrier of one boolean flag, false by default, set through setFinishMatch and read
 * through isFinishMatch.
 */
package com.yb.ballworld.material.model.entity;

import java.io.Serializable;

/**
 * 关闭比赛？
 */
public class FinishMatchEvent implements Serializable {
    private boolean isFinishMatch;

    public boolean isFinishMatch() {
        return isFinishMatch;
    }

    public void setFinishMatch(boolean finishMatch) {
        isFinishMatch = finishMatch;
    }
}
