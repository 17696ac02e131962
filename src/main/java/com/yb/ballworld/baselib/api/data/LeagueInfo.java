/*
 * League header data: logo, Chinese and English names, a league colour string, and team, player,
 * player-value and foreign-player figures kept as strings. Every field is read-only except the
 * follow flag.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class LeagueInfo implements Serializable {
    /**
     * Follow state as an int. It is the only field with a setter, so it can change after the
     * object is built while the rest stays as received.
     */
    private int followFlag;
    private String logoUrl;
    private String cnName;
    private String enName;
    /**
     * The counts are strings and are returned unparsed, so the caller does any numeric formatting.
     */
    private String teamNum;
    private String playerNum;
    private String playerValue;
    private String foreignNum;
    private String leagueColor;

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public String getPlayerNum() {
        return playerNum;
    }

    public String getPlayerValue() {
        return playerValue;
    }

    public String getForeignNum() {
        return foreignNum;
    }

    public String getLeagueColor() {
        return leagueColor;
    }
}
