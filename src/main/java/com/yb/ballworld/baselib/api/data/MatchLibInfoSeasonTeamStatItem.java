/*
 * One statistic in the season-best team view: the stat name and two teams, each with a logo, a
 * name and a description string. Every field is read-only and kept as received.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibInfoSeasonTeamStatItem implements Serializable {
    private String name;
    private String teamLogo;
    private String teamName;
    /**
     * A free-form string shown for the first team; the second team's counterpart is
     * secondTeamDesc.
     */
    private String teamDesc;
    private String secondTeamLogo;
    private String secondTeamName;
    private String secondTeamDesc;

    public String getName() {
        return name;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public String getSecondTeamLogo() {
        return secondTeamLogo;
    }

    public String getSecondTeamName() {
        return secondTeamName;
    }

    public String getSecondTeamDesc() {
        return secondTeamDesc;
    }
}
