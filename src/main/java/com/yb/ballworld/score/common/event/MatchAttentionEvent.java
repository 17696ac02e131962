/*
 * Wraps one int: the constructor's focus argument is stored as matchType and read back by
 * getMatchType.
 */
package com.yb.ballworld.score.common.event;

/**
 * 关注状态
 *
 */
public class MatchAttentionEvent {
    public int matchType;

    public MatchAttentionEvent(int focus) {
        this.matchType = focus;
    }


    public int getMatchType() {
        return matchType;
    }

}
