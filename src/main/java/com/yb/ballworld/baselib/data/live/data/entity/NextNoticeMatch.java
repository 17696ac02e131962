/*
 * Read-only holder of one match id string, null when never set.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播下一场预告的比赛。
 */
public class NextNoticeMatch implements Serializable {
    private String matchId;

    public String getMatchId() {
        return matchId;
    }
}
