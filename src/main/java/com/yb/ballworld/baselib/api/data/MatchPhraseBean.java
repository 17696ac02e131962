/*
 * A row of the match text-commentary list. The server supplies the event text, team, goal type and
 * type id, and the client fills or overrides fields through setters: time, scores, period,
 * section, live flag and item type. Selection state lives in selectIndex and selectItems.
 * itemType, exposed through ItemTypeProvider2, tells a multi-layout list which layout to use.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;
import java.util.List;

public class MatchPhraseBean implements ItemTypeProvider2, Serializable {
    private int id;
    /**
     * The display time as a string; occurTime keeps the raw int.
     */
    private String time;
    /**
     * Scores are strings, so a score with no value can stay null instead of 0.
     */
    private String hostScore;
    private String guestScore;
    private int period;
    private int occurTime;
    /**
     * Set by the caller through setItemType; it defaults to 0.
     */
    private int itemType;
    /**
     * Boxed, so "nothing selected" can be null rather than index 0.
     */
    private Integer selectIndex;
    /**
     * Stored by reference; the list is not copied when set.
     */
    private List<Integer> selectItems;
    private String cnText;
    private int team;
    private String goalType;
    private String typeId;
    private int overTime;
    /**
     * Written only through setLive; the class has no getter for it.
     */
    private boolean live;
    private String section;

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }

    public int getOccurTime() {
        return occurTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public void setSelectIndex(Integer selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setSelectItems(List<Integer> selectItems) {
        this.selectItems = selectItems;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public String getHostScore() {
        return hostScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public String getCnText() {
        return cnText;
    }

    public int getTeam() {
        return team;
    }

    public List<Integer> getSelectItems() {
        return selectItems;
    }

    public Integer getSelectIndex() {
        return selectIndex;
    }

    public String getGoalType() {
        return goalType;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getOverTime() {
        return overTime;
    }

    /**
     * Stores the live flag on the row.
     */
    public void setLive(boolean live) {
        this.live = live;
    }

    public void setOccurTime(int occurTime) {
        this.occurTime = occurTime;
    }

    public void setCnText(String cnText) {
        this.cnText = cnText;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
