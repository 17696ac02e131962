/*
 * Describes one odds filter option that Gson fills from JSON: its value, selection key, size,
 * selected flag and the ids of the matches it covers, which toMatchIds turns into strings.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.StringUtils6;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterOddsBean {
    @SerializedName("matchIds")
    private List<Integer> matchIds;
    /**
     * The JSON key is the lowercase ovalue while the field is oValue; getoValue returns it through
     * StringUtils6.nullToEmpty, while the setter stores the raw value.
     */
    @SerializedName("ovalue")
    private String oValue;
    @SerializedName("selectKey")
    private String selectKey;
    @SerializedName("size")
    private int size;
    /**
     * The false initializer still applies when the JSON lacks isSelected, because the implicit
     * no-arg constructor runs before Gson fills the fields.
     */
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public List<Integer> getMatchIds() {
        return matchIds;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public int getSize() {
        return size;
    }

    public String getoValue() {
        return StringUtils6.nullToEmpty(oValue);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setMatchIds(List<Integer> matchIds) {
        this.matchIds = matchIds;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setoValue(String oValue) {
        this.oValue = oValue;
    }

    /**
     * Builds a new list on each call, converting each positive non-null id to its decimal string
     * and skipping null, 0 and negative ids, with duplicates kept. For [12, null, 0, -3, 7] it
     * returns ["12", "7"], and a null or empty matchIds gives an empty list, never null.
     */
    public List<String> toMatchIds() {
        List<String> matches = new ArrayList<>();
        if (matchIds != null && !matchIds.isEmpty()) {
            for (Integer matchId : matchIds) {
                if (matchId != null && matchId > 0) {
                    matches.add(String.valueOf(matchId));
                }
            }
        }
        return matches;
    }
}
