/*
 * Holds one match's teams, scores, status and start time as strings, plus the viewer's appointment
 * flag and the anchor list. userIsAppointment, matchDate and last can be set after loading;
 * matchDate and last have no getters here. enableAppointment combines two checks on the stored
 * strings: status must equal "1", and the parsed matchTime must be later than the device clock.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.entity;

import com.belnevio.sports.ParseUtils;
import java.io.Serializable;
import java.util.List;

/**
 * 有主播解说的一场比赛（预约、搜索、主播赛程）：双方、比分、状态（1 未开、2 进行、3 完）、开赛时间（毫秒），本人是否已预约与解说主播。
 */
public class MatchInfo implements Serializable {
    private String matchId;
    private String sportType;
    private String leagueName;
    /**
     * matchTime is the millisecond string that enableAppointment compares with
     * System.currentTimeMillis. matchDate is a separate string filled only by setMatchDate.
     */
    private String matchTime;
    private String matchDate;
    /**
     * status and statusCode are kept separately, and enableAppointment reads only status.
     */
    private String status;
    private String statusCode;
    private String hostTeamName;
    private String guestTeamName;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private String hostTeamScore;
    private String guestTeamScore;
    private boolean userIsAppointment;
    private List<AnchorInfo2> anchors;
    private boolean last;

    public String getMatchId() {
        return matchId;
    }

    public String getSportType() {
        return sportType;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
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

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public boolean isUserIsAppointment() {
        return userIsAppointment;
    }

    public void setUserIsAppointment(boolean userIsAppointment) {
        this.userIsAppointment = userIsAppointment;
    }

    public List<AnchorInfo2> getAnchors() {
        return anchors;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * 未开赛才能预约。
     */
    public boolean enableAppointment() {
        // Both checks must pass. For example, status "1" with matchTime "5000" and a clock of 4000
        // gives true. Once the clock passes 5000, or status becomes "2", the result is false. A
        // null status also gives false, because equals is called on the literal. The check uses
        // the device clock, so a wrong local clock changes the result.
        return "1".equals(status) && ParseUtils.toLong(matchTime) > System.currentTimeMillis();
    }
}
