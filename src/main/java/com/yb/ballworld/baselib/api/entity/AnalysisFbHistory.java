/*
 * Holds a list of matches plus a team info object that can be set but has no getter in this class.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

public class AnalysisFbHistory implements Serializable {
    private List<MatchTeamInfo> matches;
    private MatchTeamInfo teamInfo;

    public List<MatchTeamInfo> getMatches() {
        return matches;
    }

    public void setTeamInfo(MatchTeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }
}
