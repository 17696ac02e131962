/*
 * One selectable filter entry: its fields can only be read, except the selected flag, which is the
 * only field callers can change.
 */
package com.yb.ballworld.score.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选页的一项：联赛（id、cnAlias）或国家/地区（categoryId、country），带当前条件下的比赛数与比赛 id。
 */
public class MatchFilterDataLeagueBean {
    private String id;
    private String cnAlias;
    private String categoryId;
    private String country;
    private int matchCount;
    private List<String> matchIds;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getCnAlias() {
        return cnAlias;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCountry() {
        return country;
    }

    public int getMatchCount() {
        return matchCount;
    }

    /**
     * 该项下的比赛 id（没有时为空表）
     */
    public List<String> getMatchIds() {
        // A null list gives a new empty ArrayList each call, so adding to that result stores
        // nothing in this item; otherwise the stored list itself is returned and changes to it
        // persist.
        return matchIds == null ? new ArrayList<>() : matchIds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
