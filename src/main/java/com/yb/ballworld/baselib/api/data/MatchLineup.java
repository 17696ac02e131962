/*
 * Lineup for both sides of a match: coach name, team logo and a player list for the host and for
 * the guest. Every field is read-only, and each list may be null.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchLineup implements Serializable {
    private String hostCoachName;
    private String hostTeamLogo;
    /**
     * One MatchLineupItemBean per player; its position and substitute fields describe each
     * player's role.
     */
    private List<MatchLineupItemBean> hostTeamMatchLineupList;
    private String guestCoachName;
    private String guestTeamLogo;
    private List<MatchLineupItemBean> guestTeamMatchLineupList;

    public String getHostCoachName() {
        return hostCoachName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public List<MatchLineupItemBean> getHostTeamMatchLineupList() {
        return hostTeamMatchLineupList;
    }

    public String getGuestCoachName() {
        return guestCoachName;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public List<MatchLineupItemBean> getGuestTeamMatchLineupList() {
        return guestTeamMatchLineupList;
    }
}
