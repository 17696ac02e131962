package com.yb.ballworld.common.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchInfo implements Serializable {
    private ArrayList<Object> battleIds;
    private String tournamentLogo;
    private String leagueName;
    private String hostLogo;
    private String awayLogo;
    private String hostId;

    public ArrayList<Object> getBattleIds() {
        return battleIds;
    }

    public void setBattleIds(ArrayList<Object> battleIds) {
        this.battleIds = battleIds;
    }

    public String getTournamentLogo() {
        return tournamentLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getHostId() {
        return hostId;
    }
}
