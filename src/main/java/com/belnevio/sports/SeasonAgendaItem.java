/*
 * Gson-mapped row of a team schedule list. Fields are filled by deserialization, and only itemType
 * and the time have setters. itemType selects the row kind for the list adapter, and getTime and
 * getMatchTime are two names for one value.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 球队赛程的一行：1 月份标题（只有时间），2 一场比赛。时间是毫秒，列表按它分月。
 */
public class SeasonAgendaItem implements ItemTypeProvider2 {
    /**
     * No annotation, so Gson reads it from the JSON key "itemType"; it can also be assigned
     * through setItemType after parsing.
     */
    private int itemType;
    /**
     * Accepts either the "matchTime" or the "time" JSON key.
     */
    @SerializedName(value = "matchTime", alternate = {"time"})
    private long matchTime;
    private String leagueName;
    private String seasonName;
    private String roundName;
    /** 1 未开赛 */
    private int matchStatus;
    /**
     * The scores are plain ints, so a missing JSON value reads as 0, the same as a real 0.
     */
    private int hostScore;
    private int guestScore;
    private String hostLogo;
    private String guestLogo;
    private String hostTeamName;
    private String guestTeamName;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** 比赛时间（与 getMatchTime 同一个值） */
    public long getTime() {
        return matchTime;
    }

    /**
     * Writes the same field that getMatchTime reads, so month header rows built in code need only
     * this value.
     */
    public void setTime(long time) {
        this.matchTime = time;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getRoundName() {
        return roundName;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getHostScore() {
        return hostScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }
}
