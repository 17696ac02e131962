/*
 * Describes one match for a hot-match list: both teams' names, logos and scores, the league,
 * status, time and sport type, and the AnchorInfo entries attached to it.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.anchor.AnchorInfo;
import java.io.Serializable;
import java.util.List;

public class AnchorHotMatch implements Serializable {
    private String matchId;
    /**
     * The only value with a setter, so it can be flipped in place after loading while every other
     * field stays as received; false until set.
     */
    private boolean userIsAppointment;
    /**
     * Scores are strings, so they are shown as given and any arithmetic on them needs parsing
     * first.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    private String hostTeamName;
    private String guestTeamName;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private String leagueName;
    /**
     * AnchorInfo entries tied to this match; getList returns the stored list, so edits through it
     * change this object.
     */
    private List<AnchorInfo> list;
    private String status;
    private String matchTime;
    private String sportType;

    public String getMatchId() {
        return matchId;
    }

    public void setUserIsAppointment(boolean userIsAppointment) {
        this.userIsAppointment = userIsAppointment;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public List<AnchorInfo> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public boolean isUserIsAppointment() {
        return userIsAppointment;
    }

    public String getSportType() {
        return sportType;
    }
}
