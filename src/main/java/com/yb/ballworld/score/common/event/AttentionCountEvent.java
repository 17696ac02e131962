/*
 * Bundles a count, a type code and a league id. The fields are public and writable, and only count
 * and type have getters.
 */
package com.yb.ballworld.score.common.event;

/**
 * 关注状态
 *
 */
public class AttentionCountEvent {
    public int count;
    public int type;
    public int leagueId;

    public AttentionCountEvent(int count, int type, int leagueId) {
        this.count = count;
        this.type = type;
        this.leagueId = leagueId;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
