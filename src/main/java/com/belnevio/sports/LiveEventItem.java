/*
 * Gson-mapped model of one live match event, with timing, team, player, text and team display
 * fields. It supplies an item type through ItemTypeProvider2, starting at 1. Match status is kept
 * in the matchStatus field inherited from BaseMatchStatus and read and written through the
 * overrides here. isKeyEvent classifies an event by typeId alone.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class LiveEventItem extends BaseMatchStatus implements ItemTypeProvider2 {
    @SerializedName("itemType")
    private int itemType = 1;

    /**
     * Kept as the raw int from the JSON; no unit conversion or formatting happens in this class.
     */
    @SerializedName("occurTime")
    private int occurTime;
    @SerializedName("overTime")
    private int overTime;

    @SerializedName("section")
    private int section;

    @SerializedName("typeId")
    private int typeId;

    @SerializedName("team")
    private int team;

    @SerializedName("eventId")
    private int eventId;

    @SerializedName("content")
    private String content;

    @SerializedName("content2")
    private String content2;

    @SerializedName("hostTeamName")
    private String hostTeamName;

    @SerializedName("guestTeamName")
    private String guestTeamName;

    @SerializedName("hostTeamLogo")
    private String hostTeamLogo;

    @SerializedName("guestTeamLogo")
    private String guestTeamLogo;

    @SerializedName("playerName")
    private String playerName;

    @SerializedName("playerName2")
    private String playerName2;

    @SerializedName("isLive")
    private boolean isLive;

    //  事件结果
    @SerializedName("confirmResult")
    private String confirmResult;


    @SerializedName("iconType")
    private String iconType;

    @SerializedName("goalType")
    private String goalType;

    @SerializedName("mqttName")
    private String mqttName;


    // 属于这些类型的事件视为关键事件
    public boolean isKeyEvent() {
        // typeId values 1, 3, 6, 9, 13 and 41 count as key events; any other value, including the
        // default 0, does not.
        return 9 == typeId || 1 == typeId || 3 == typeId || 6 == typeId || 13 == typeId || 41 == typeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public void setHostTeamLogo(String hostTeamLogo) {
        this.hostTeamLogo = hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public void setConfirmResult(String confirmResult) {
        this.guestTeamLogo = confirmResult;
    }

    public int getOccurTime() {
        return occurTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int t) {
        this.team = t;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerName2() {
        return playerName2;
    }

    public int getOverTime() {
        return overTime;
    }

    public String getGoalType() {
        return goalType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public void setMatchStatus(int e) {
        this.matchStatus = e;
    }

    @Override
    public int getMatchStatus() {
        return this.matchStatus;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Replaces the initial value of 1 that getItemType would otherwise return.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
