/*
 * Carries one match's live state (scores, half and game scores, status fields, timing and corner
 * totals) as a plain bean that Gson can fill through its SerializedName keys or that
 * DispatchPushEvent builds setter by setter before posting it on LiveEventBus. It declares no
 * constructor, so both paths use the implicit no-arg one and every field starts at 0 or null until
 * set. The accessors only read and write fields with no null conversion, so string fields and
 * cornerKicks can come back null.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.CornerTotals;
import com.google.gson.annotations.SerializedName;

public class DispatchMatchBean {
    /**
     * Each SerializedName key matches its field name; renaming a field keeps the JSON mapping only
     * if the annotation string is left unchanged, and editing that string changes which JSON key
     * fills the field.
     */
    @SerializedName("matchId")
    private int matchId;
    @SerializedName("matchTime")
    private long matchTime;
    @SerializedName("hostTeamScore")
    private int hostTeamScore;
    @SerializedName("guestTeamScore")
    private int guestTeamScore;
    @SerializedName("hostHalfScore")
    private int hostHalfScore;
    @SerializedName("guestHalfScore")
    private int guestHalfScore;
    @SerializedName("matchStatus")
    private int matchStatus;
    @SerializedName("matchStatusCode")
    private int matchStatusCode;
    @SerializedName("matchStatusDesc")
    private String matchStatusDesc;
    @SerializedName("side")
    private int side;
    /**
     * These score strings are stored exactly as received and are separate from the int scores
     * above; nothing in this class keeps the two forms in step.
     */
    @SerializedName("gameScore")
    private String gameScore;
    @SerializedName("hostGameScore")
    private String hostGameScore;
    @SerializedName("guestGameScore")
    private String guestGameScore;
    @SerializedName("hostCurrentDisk")
    private int hostCurrentDisk;
    @SerializedName("guestCurrentDisk")
    private int guestCurrentDisk;
    @SerializedName("sportId")
    private int sportId;
    @SerializedName("timePlayed")
    private long timePlayed;
    /**
     * Stays null when DispatchPushEvent finds no penalty data on its source, so anyone calling
     * getCornerKicks has to handle null.
     */
    @SerializedName("cornerKicks")
    private CornerTotals cornerKicks;

    /**
     * These three timing fields are public as well as having accessors, so code can change them
     * directly without going through the setters.
     */
    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    /**
     * DispatchPushEvent copies updateTimestamp but neither timeUpdate nor timeRemaining, so beans
     * it posts carry 0 here unless a receiver sets them.
     */
    @SerializedName("timeUpdate")
    public long timeUpdate;

    @SerializedName("timeRemaining")
    public long timeRemaining;

    public CornerTotals getCornerKicks() {
        return cornerKicks;
    }

    public String getGameScore() {
        return gameScore;
    }

    public int getGuestCurrentDisk() {
        return guestCurrentDisk;
    }

    public String getGuestGameScore() {
        return guestGameScore;
    }

    public int getGuestHalfScore() {
        return guestHalfScore;
    }

    public int getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getHostCurrentDisk() {
        return hostCurrentDisk;
    }

    public String getHostGameScore() {
        return hostGameScore;
    }

    public int getHostHalfScore() {
        return hostHalfScore;
    }

    public int getHostTeamScore() {
        return hostTeamScore;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public int getMatchStatusCode() {
        return matchStatusCode;
    }

    public String getMatchStatusDesc() {
        return matchStatusDesc;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public int getSide() {
        return side;
    }

    public int getSportId() {
        return sportId;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public long getTimeUpdate() {
        return timeUpdate;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setCornerKicks(CornerTotals cornerKicks) {
        this.cornerKicks = cornerKicks;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public void setGuestCurrentDisk(int guestCurrentDisk) {
        this.guestCurrentDisk = guestCurrentDisk;
    }

    public void setGuestGameScore(String guestGameScore) {
        this.guestGameScore = guestGameScore;
    }

    public void setGuestHalfScore(int guestHalfScore) {
        this.guestHalfScore = guestHalfScore;
    }

    public void setGuestTeamScore(int guestTeamScore) {
        this.guestTeamScore = guestTeamScore;
    }

    public void setHostCurrentDisk(int hostCurrentDisk) {
        this.hostCurrentDisk = hostCurrentDisk;
    }

    public void setHostGameScore(String hostGameScore) {
        this.hostGameScore = hostGameScore;
    }

    public void setHostHalfScore(int hostHalfScore) {
        this.hostHalfScore = hostHalfScore;
    }

    public void setHostTeamScore(int hostTeamScore) {
        this.hostTeamScore = hostTeamScore;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchStatusCode(int matchStatusCode) {
        this.matchStatusCode = matchStatusCode;
    }

    public void setMatchStatusDesc(String matchStatusDesc) {
        this.matchStatusDesc = matchStatusDesc;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }

    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setTimeUpdate(long timeUpdate) {
        this.timeUpdate = timeUpdate;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as the text null when unset;
        // cornerKicks prints through its own toString. A field added to the class shows up in logs
        // only if it is appended here by hand.
        return "DispatchMatchBean{" +
                "matchId=" + matchId +
                ", matchTime=" + matchTime +
                ", hostTeamScore=" + hostTeamScore +
                ", guestTeamScore=" + guestTeamScore +
                ", hostHalfScore=" + hostHalfScore +
                ", guestHalfScore=" + guestHalfScore +
                ", matchStatus=" + matchStatus +
                ", matchStatusCode=" + matchStatusCode +
                ", matchStatusDesc='" + matchStatusDesc + '\'' +
                ", side=" + side +
                ", gameScore='" + gameScore + '\'' +
                ", hostGameScore='" + hostGameScore + '\'' +
                ", guestGameScore='" + guestGameScore + '\'' +
                ", hostCurrentDisk=" + hostCurrentDisk +
                ", guestCurrentDisk=" + guestCurrentDisk +
                ", sportId=" + sportId +
                ", timePlayed=" + timePlayed +
                ", cornerKicks=" + cornerKicks +
                ", updateTimestamp=" + updateTimestamp +
                ", timeUpdate=" + timeUpdate +
                ", timeRemaining=" + timeRemaining +
                '}';
    }
}
