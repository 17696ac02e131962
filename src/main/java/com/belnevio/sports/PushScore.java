/*
 * Gson model for a pushed match score update. It inherits matchId, sportId, dataType, ts and
 * updateTimestamp from BaseMatchStatus, and adds team names in default, tc and en forms, logos,
 * current and normal-time scores, elapsed and match time, a host-won flag and a total score. Each
 * of the three convenience constructors fills a different subset of fields and leaves the rest at
 * Java defaults. Getters exist in two naming styles for the same score fields.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class PushScore extends BaseMatchStatus {

    @SerializedName("guestTeamName")
    public String guestName;
    @SerializedName("guestTeamScore")
    public int guestScore;
    @SerializedName("hostTeamName")
    public String hostName;
    @SerializedName("hostTeamScore")
    public int hostScore;
    /**
     * Normal-time scores are separate from hostScore and guestScore. No constructor sets them;
     * only their setters or Gson do.
     */
    @SerializedName("hostTeamNormalTimeScore")
    public int hostNormalTimeScore;
    @SerializedName("guestTeamNormalTimeScore")
    public int guestNormalTimeScore;
    @SerializedName("tcGuestTeamName")
    public String guestNameTc;
    @SerializedName("tcHostTeamName")
    public String hostNameTc;
    @SerializedName("enGuestTeamName")
    public String guestNameEn;
    @SerializedName("enHostTeamName")
    public String hostNameEn;
    @SerializedName("guestTeamLogo")
    public String guestLogo;
    @SerializedName("hostTeamLogo")
    public String hostLogo;
    @SerializedName("timePlayed")
    public long timePlayed;

    public long getMatchTime() {
        return matchTime;
    }

    @SerializedName("matchTime")
    public long matchTime;

    public boolean isHostWon() {
        return hostWon;
    }

    /**
     * The JSON key "hostScore" maps to this boolean, while the int host score comes from
     * "hostTeamScore". toString also labels this flag hostScore.
     */
    @SerializedName("hostScore")
    public boolean hostWon;

    /**
     * 总比分
     */
    @SerializedName("totalScore")
    public int totalScore;

    public PushScore() {
    }

    /**
     * Sets the scores, both ids and both time fields. Names, normal-time scores, hostWon and
     * totalScore stay at null, 0 or false.
     */
    public PushScore(int guestScore, int hostScore, int matchId, int sportId, long timePlayed, long matchTime) {
        this.guestScore = guestScore;
        this.hostScore = hostScore;
        this.matchId = matchId;
        this.sportId = sportId;
        this.timePlayed = timePlayed;
        this.matchTime = matchTime;
    }

    /**
     * Sets the names and scores. sportId, timePlayed and matchTime stay 0.
     */
    public PushScore(String guestName, String hostName, int guestScore, int hostScore, int matchId) {
        this.guestName = guestName;
        this.hostName = hostName;
        this.guestScore = guestScore;
        this.hostScore = hostScore;
        this.matchId = matchId;
    }

    /**
     * Sets the scores and the result. Names, sportId and both time fields are left unset.
     */
    public PushScore(int guestScore, int hostScore, int matchId, boolean hostWon, int totalScore) {
        this.guestScore = guestScore;
        this.hostScore = hostScore;
        this.matchId = matchId;
        this.hostWon = hostWon;
        this.totalScore = totalScore;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    @Override
    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getGuestNormalTimeScore() {
        return guestNormalTimeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public String getHostName() {
        return hostName;
    }

    public int getHostNormalTimeScore() {
        return hostNormalTimeScore;
    }

    public int getHostScore() {
        return hostScore;
    }

    public String getGuestNameTc() {
        return guestNameTc;
    }

    public String getHostNameTc() {
        return hostNameTc;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setGuestNormalTimeScore(int guestNormalTimeScore) {
        this.guestNormalTimeScore = guestNormalTimeScore;
    }

    public void setHostWon(boolean hostWon) {
        this.hostWon = hostWon;
    }

    public void setHostNormalTimeScore(int hostNormalTimeScore) {
        this.hostNormalTimeScore = hostNormalTimeScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        // Printed labels differ from the field names: guestName appears as awayName, hostName as
        // homeName, and the scores under their JSON keys.
        final StringBuffer sb = new StringBuffer("PushScore{");
        sb.append("awayName='").append(guestName).append('\'');
        sb.append(", homeName='").append(hostName).append('\'');
        sb.append(", guestTeamScore=").append(guestScore);
        sb.append(", hostTeamScore=").append(hostScore);
        sb.append(", hostTeamNormalTimeScore=").append(hostNormalTimeScore);
        sb.append(", guestTeamNormalTimeScore=").append(guestNormalTimeScore);
        sb.append(", matchId=").append(matchId);
        sb.append(", sportId=").append(sportId);
        sb.append(", timePlayed=").append(timePlayed);
        sb.append(", hostScore=").append(hostWon);
        sb.append(", matchTime=").append(matchTime);
        sb.append(", totalScore=").append(totalScore);
        sb.append(", dataType=").append(dataType);
        sb.append(", ts=").append(ts);
        sb.append(", updateTimestamp=").append(updateTimestamp);
        sb.append('}');
        return sb.toString();
    }

    // 调用方用的另一种写法：主客队比分、推送数据的更新时间

    public long getTimePlayed() {
        return timePlayed;
    }

    /**
     * getHostTeamScore and getGuestTeamScore read the same fields as getHostScore and
     * getGuestScore.
     */
    public int getHostTeamScore() {
        return hostScore;
    }

    public int getGuestTeamScore() {
        return guestScore;
    }

    /**
     * Reads and writes the inherited updateTimestamp field.
     */
    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }
}
