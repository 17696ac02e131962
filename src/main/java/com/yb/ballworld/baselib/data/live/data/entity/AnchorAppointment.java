/*
 * Read-only holder of a match id plus two status strings, exposed through getters only.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 主播预告的比赛（status "1" 未开赛，statusCode 比赛阶段）。
 */
public class AnchorAppointment implements Serializable {
    private String matchId;
    private String status;
    /**
     * Kept apart from status; both are strings, so any check on them is a text comparison, not a
     * numeric one.
     */
    private String statusCode;

    public String getMatchId() {
        return matchId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
