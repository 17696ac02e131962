/*
 * Holds one match pushed in a feed: integer id, league, team names and logos, start time, an
 * information count and a list of OddItem odds. There are only getters, so odds stays null rather
 * than empty when it was never filled, and callers iterating it need a null check.
 */
package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.material.entity.OddItem;
import java.util.List;

/**
 * 子弹推送里的一场比赛：主客队、联赛、开赛时间、有料数与赔率。
 */
public class MatchItemWholeBean implements java.io.Serializable {
    private int matchId;
    private String leagueName;
    private String hostTeamName;
    private String hostTeamLogo;
    private String guestTeamName;
    private String guestTeamLogo;
    /**
     * The start time here is a long, unlike the string in MatchInfoBean.
     */
    private long matchTime;
    private int informationCount;
    private List<OddItem> odds;

    public int getMatchId() {
        return matchId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public int getInformationCount() {
        return informationCount;
    }

    public List<OddItem> getOdds() {
        return odds;
    }
}
