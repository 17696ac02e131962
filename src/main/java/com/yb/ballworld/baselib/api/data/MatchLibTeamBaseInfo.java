/*
 * Header data for a data-library team page. Every field is read-only except the follow flag, which
 * has a setter so the page can update its state without reloading.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 资料库球队页的页头：球队名、英文名、队徽、城市、主场、主教练、所属联赛与排名、是否已关注（1）、历史荣誉。
 */
public class MatchLibTeamBaseInfo implements Serializable {
    private String cnName;
    private String enName;
    private String logoUrl;
    private String city;
    private String venue;
    private String coach;
    private String leagueName;
    /**
     * An int, so a missing rank reads as 0.
     */
    private int rank;
    /**
     * A value of 1 means followed; any other value, including the default 0, is treated as not
     * followed.
     */
    private int followFlag;
    private List<HistoryHonor> honors;

    public String getCnName() {
        return cnName;
    }

    public String getEnName() {
        return enName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCity() {
        return city;
    }

    public String getVenue() {
        return venue;
    }

    public String getCoach() {
        return coach;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getRank() {
        return rank;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    /**
     * The honours list as received; it may be null.
     */
    public List<HistoryHonor> getHonors() {
        return honors;
    }
}
