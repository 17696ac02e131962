/*
 * Gson-mapped match entry holding league, host and guest team data, kickoff time, round, ranks and
 * a list of odds. Most string getters return "" instead of null through the local defaultString.
 * getDateHint and getJcRound go through StringUtils6.defaultString instead. getOdds returns an
 * empty list when the key was absent. Only selected and dateHint have setters, so those two can
 * change after parsing.
 */
package com.yb.ballworld.material.entity;

import com.belnevio.sports.StringUtils6;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MatchItem2 {
    /**
     * Each field is bound to its JSON key by SerializedName; ints and the long default to 0 when a
     * key is missing.
     */
    @SerializedName("type")
    int type;
    @SerializedName("matchId")
    int matchId;
    @SerializedName("hasTips")
    String hasTips;
    @SerializedName("sportType")
    int sportType;
    @SerializedName("leagueId")
    int leagueId;
    @SerializedName("leagueName")
    String leagueName;
    @SerializedName("enLeagueName")
    String enLeagueName;
    @SerializedName("leagueLogo")
    String leagueLogo;
    @SerializedName("hostTeamId")
    int hostTeamId;
    @SerializedName("hostTeamName")
    String hostTeamName;
    @SerializedName("enHostTeamName")
    String enHostTeamName;
    @SerializedName("hostTeamLogo")
    String hostTeamLogo;
    @SerializedName("guestTeamId")
    int guestTeamId;
    @SerializedName("guestTeamName")
    String guestTeamName;
    @SerializedName("enGuestTeamName")
    String enGuestTeamName;
    @SerializedName("guestTeamLogo")
    String guestTeamLogo;
    @SerializedName("seasonId")
    int seasonId;
    @SerializedName("round")
    String round;
    @SerializedName("matchTime")
    long matchTime;
    /**
     * Private, unlike most fields here, and read only through getJcRound.
     */
    @SerializedName("jcRound")
    private String jcRound;
    @SerializedName("leagueColor")
    String leagueColor;
    @SerializedName("hostTeamRank")
    String hostTeamRank;
    @SerializedName("guestTeamRank")
    String guestTeamRank;
    @SerializedName("informationCount")
    int informationCount;
    /**
     * Filled from the isSelected key and also changeable afterward through setSelected.
     */
    @SerializedName("isSelected")
    private boolean selected;
    @SerializedName("dateHint")
    private String dateHint;
    /**
     * Parsed as OddItem entries.
     */
    @SerializedName("odds")
    List<OddItem> odds;

    /**
     * Maps null to "" so callers can use the result without a null check.
     */
    private String defaultString(String str) {
        return str == null ? "" : str;
    }

    public String getDateHint() {
        return StringUtils6.defaultString(dateHint);
    }

    public String getGuestTeamName() {
        return defaultString(guestTeamName);
    }

    public String getGuestTeamRank() {
        return defaultString(guestTeamRank);
    }

    public String getHostTeamName() {
        return defaultString(hostTeamName);
    }

    public String getHostTeamRank() {
        return defaultString(hostTeamRank);
    }

    public int getInformationCount() {
        return informationCount;
    }

    public String getJcRound() {
        return StringUtils6.defaultString(jcRound);
    }

    public String getLeagueColor() {
        return defaultString(leagueColor);
    }

    public String getLeagueName() {
        return defaultString(leagueName);
    }

    public int getMatchId() {
        return matchId;
    }

    public long getMatchTime() {
        return matchTime;
    }

    /**
     * When odds is null, a new empty list is returned but not stored, so anything added to it is
     * lost.
     */
    public List<OddItem> getOdds() {
        return odds == null ? new ArrayList<>() : odds;
    }

    public int getSportType() {
        return sportType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDateHint(String dateHint) {
        this.dateHint = dateHint;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
