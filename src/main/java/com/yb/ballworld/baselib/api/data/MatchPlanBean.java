/*
 * A scheduled match with its sport type, both teams' names, logos and scores, round, status code
 * and name, and match time. It also holds the anchor list for the match and whether the user has
 * booked it. Only the booking flag can be changed after the object is built.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchPlanBean implements Serializable {
    private String matchId;
    private int sportType;
    private String guestTeamName;
    private String hostTeamName;
    /**
     * Scores are strings, so a match that has not started can carry null or empty scores.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private String round;
    private List<AnchorInfoBean> anchorList;
    private int status;
    /**
     * Match time as a long; 0 when absent.
     */
    private long matchTime;
    private String statusName;
    private boolean userIsAppointment;

    public String getMatchId() {
        return matchId;
    }

    /**
     * The only setter, so a booking change can update the row in place.
     */
    public void setUserIsAppointment(boolean userIsAppointment) {
        this.userIsAppointment = userIsAppointment;
    }

    public int getSportType() {
        return sportType;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getRound() {
        return round;
    }

    public List<AnchorInfoBean> getAnchorList() {
        return anchorList;
    }

    public int getStatus() {
        return status;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isUserIsAppointment() {
        return userIsAppointment;
    }
}
