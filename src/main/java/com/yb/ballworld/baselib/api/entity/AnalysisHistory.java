/*
 * Holds one history summary: the matches, the current team's id, name and logo, a team info
 * object, and host-side tallies. Almost every field has a setter, so a caller can build the
 * summary and fill in the totals itself. The win, draw and lose counts and the two score totals
 * are strings, while the PK and Size tallies are ints.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

public class AnalysisHistory implements Serializable {
    private List<MatchTeamInfo> matches;
    private String currTeamName;
    private String currTeamLogo;
    private String currTeamId;
    private MatchTeamInfo teamInfo;
    /**
     * Counts stored as strings, unlike the int tallies below, so a caller must convert when
     * setting them, e.g. setHostWinNum(String.valueOf(3)).
     */
    private String hostWinNum;
    private String hostDrawNum;
    private String hostLoseNum;
    private String hostWinScore;
    private String hostLoseScore;
    /**
     * The PK tallies have both setters and getters; the three Size tallies below have setters only
     * and no getter in this class.
     */
    private int hostPKWinNum;
    private int hostPKDrawNum;
    private int hostPKLoseNum;
    private int hostSizeWinNum;
    private int hostSizeLoseNum;
    private int hostSizeDrawNum;

    public List<MatchTeamInfo> getMatches() {
        return matches;
    }

    public String getCurrTeamName() {
        return currTeamName;
    }

    public String getCurrTeamLogo() {
        return currTeamLogo;
    }

    public String getCurrTeamId() {
        return currTeamId;
    }

    public MatchTeamInfo getTeamInfo() {
        return teamInfo;
    }

    public String getHostWinNum() {
        return hostWinNum;
    }

    public String getHostDrawNum() {
        return hostDrawNum;
    }

    public String getHostLoseNum() {
        return hostLoseNum;
    }

    public String getHostWinScore() {
        return hostWinScore;
    }

    public String getHostLoseScore() {
        return hostLoseScore;
    }

    public int getHostPKWinNum() {
        return hostPKWinNum;
    }

    public int getHostPKDrawNum() {
        return hostPKDrawNum;
    }

    public int getHostPKLoseNum() {
        return hostPKLoseNum;
    }

    /**
     * Stores the team info by reference, so later changes to that object show here.
     */
    public void setTeamInfo(MatchTeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    /**
     * Score totals are set as strings; nothing checks that they agree with the matches list.
     */
    public void setHostWinScore(String hostWinScore) {
        this.hostWinScore = hostWinScore;
    }

    public void setHostLoseScore(String hostLoseScore) {
        this.hostLoseScore = hostLoseScore;
    }

    public void setHostWinNum(String hostWinNum) {
        this.hostWinNum = hostWinNum;
    }

    public void setHostLoseNum(String hostLoseNum) {
        this.hostLoseNum = hostLoseNum;
    }

    public void setHostDrawNum(String hostDrawNum) {
        this.hostDrawNum = hostDrawNum;
    }

    public void setHostPKWinNum(int hostPKWinNum) {
        this.hostPKWinNum = hostPKWinNum;
    }

    public void setHostPKLoseNum(int hostPKLoseNum) {
        this.hostPKLoseNum = hostPKLoseNum;
    }

    public void setHostPKDrawNum(int hostPKDrawNum) {
        this.hostPKDrawNum = hostPKDrawNum;
    }

    public void setHostSizeWinNum(int hostSizeWinNum) {
        this.hostSizeWinNum = hostSizeWinNum;
    }

    public void setHostSizeLoseNum(int hostSizeLoseNum) {
        this.hostSizeLoseNum = hostSizeLoseNum;
    }

    public void setHostSizeDrawNum(int hostSizeDrawNum) {
        this.hostSizeDrawNum = hostSizeDrawNum;
    }

    /**
     * The current team's logo, name and id are set independently; nothing ties them to teamInfo or
     * to one another.
     */
    public void setCurrTeamLogo(String currTeamLogo) {
        this.currTeamLogo = currTeamLogo;
    }

    public void setCurrTeamName(String currTeamName) {
        this.currTeamName = currTeamName;
    }

    public void setCurrTeamId(String currTeamId) {
        this.currTeamId = currTeamId;
    }
}
