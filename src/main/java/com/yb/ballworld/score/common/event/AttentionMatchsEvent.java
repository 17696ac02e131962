/*
 * Pairs a type code with a list of match ids. The constructor keeps the given list reference, so
 * later changes to that list show through the event.
 */
package com.yb.ballworld.score.common.event;

import java.util.ArrayList;

/**
 * 关注状态
 *
 */
public class AttentionMatchsEvent {
    public int type;
    public ArrayList<Integer> matchIds;

    public AttentionMatchsEvent(int type, ArrayList<Integer> matchIds) {
        this.type = type;
        this.matchIds = matchIds;
    }

    public ArrayList<Integer> getMatchIds() {
        return matchIds;
    }

    public int getType() {
        return type;
    }
}
