/*
 * Serializable per-team row with two average strings and two lists of strings, getQuarter and
 * loseQuarter. Only teamLogo and teamName can be set from this class.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

public class SingleScoreBean implements Serializable {
    private String teamLogo;
    private String teamName;
    /**
     * Because the field is named getAvg, its getter becomes getGetAvg; getQuarter is doubled up
     * the same way.
     */
    private String getAvg;
    /**
     * Returned as the stored list, null when absent; nothing here fixes its length or checks it
     * against loseQuarter.
     */
    private List<String> getQuarter;
    private List<String> loseQuarter;
    private String loseAvg;
    private String teamId;

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getGetAvg() {
        return getAvg;
    }

    public List<String> getGetQuarter() {
        return getQuarter;
    }

    public List<String> getLoseQuarter() {
        return loseQuarter;
    }

    public String getLoseAvg() {
        return loseAvg;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
