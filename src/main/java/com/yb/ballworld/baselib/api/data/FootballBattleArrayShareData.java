/*
 * Collects what a shared football lineup picture needs: each side's coach, formation, logo, name
 * and score, plus league, round, time, referee name and an app download URL. Each side keeps its
 * players in a list and one more MatchLineupItemBean in its own field. All fields are read-only
 * through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class FootballBattleArrayShareData implements Serializable {
    private String hostCoachName;
    private String hostFormation;
    private String guestCoachName;
    private String guestFormation;
    private List<MatchLineupItemBean> hostList;
    /**
     * A single entry in its own field beside hostList; walking hostList alone does not visit this
     * field, and guestPos0 works the same way for guestList.
     */
    private MatchLineupItemBean hostPos0;
    private List<MatchLineupItemBean> guestList;
    private MatchLineupItemBean guestPos0;
    private String hostLogo;
    private String hostName;
    private String league;
    private String round;
    /**
     * Scores are strings and are kept exactly as given.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    private String time;
    private String guestLogo;
    private String guestName;
    private String refereeName;
    private String appDownloadUrl;

    public String getHostCoachName() {
        return hostCoachName;
    }

    public String getHostFormation() {
        return hostFormation;
    }

    public String getGuestCoachName() {
        return guestCoachName;
    }

    public String getGuestFormation() {
        return guestFormation;
    }

    public List<MatchLineupItemBean> getHostList() {
        return hostList;
    }

    public MatchLineupItemBean getHostPos0() {
        return hostPos0;
    }

    public List<MatchLineupItemBean> getGuestList() {
        return guestList;
    }

    public MatchLineupItemBean getGuestPos0() {
        return guestPos0;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLeague() {
        return league;
    }

    public String getRound() {
        return round;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getTime() {
        return time;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }
}
