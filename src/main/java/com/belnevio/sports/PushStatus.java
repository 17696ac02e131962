/*
 * Gson model for a pushed match status. It adds status, code, description and several time values
 * to the fields inherited from BaseRequest. Two sets of getters read the same fields under
 * different names. updateTimestamp, oldTimePlayed and baseTime carry no SerializedName and are set
 * through their setters. matchId and sportId are declared in the superclass; this class only
 * overrides their accessors.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 推送：比赛状态
 */
public class PushStatus extends BaseRequest {
    /**
     * 比赛状态
     */
    @SerializedName("status")
    private int status;
    /**
     * 比赛状态code
     */
    @SerializedName("statusCode")
    private int statusCode;
    /**
     * 比赛状态文字代码
     */
    @SerializedName("statusDesc")
    private String statusDesc;
    /**
     * Also written by setTimePlayed and by the six-argument constructor.
     */
    @SerializedName("timePlayed")
    private long timePlayed;
    /**
     *    剩余比赛时间
     */
    @SerializedName("timeRemaining")
    private long timeRemaining;
    /**
     * No setter or constructor here writes it; it comes from the "timeUpdate" key and is read by
     * getPushTime.
     */
    @SerializedName("timeUpdate")
    private long timeUpdate;
    /**
     * 当前滚动赛时时间
     */
    @SerializedName("timeRunning")
    private int timeRunning;
    /**
     * -1时为默认值
     */
    private transient int updateTimestamp = -1;
    /**
     * Not transient and not annotated, so Gson maps it under its field name, oldTimePlayed.
     */
    private long oldTimePlayed = -1;

    public PushStatus() {
    }

    /**
     * Leaves timeRemaining, timeUpdate, timeRunning and baseTime at 0, and both timestamp fields
     * of this class at -1.
     */
    public PushStatus(int matchId
            , int sportId
            , int status
            , int statusCode
            , String statusDesc
            , long timePlayed) {
        this.matchId = matchId;
        this.sportId = sportId;
        this.status = status;
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
        this.timePlayed = timePlayed;
    }

    /**
     * These four overrides read and write the matchId and sportId declared in BaseRequest.
     */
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

    public int getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getOldTimePlayed() {
        return oldTimePlayed;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public int getTimeRunning() {
        return timeRunning;
    }

    public void setUpdateTimestamp(int updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setOldTimePlayed(long oldTimePlayed) {
        this.oldTimePlayed = oldTimePlayed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // matchIdSuffix, dataTime, uiShowTime, dataType and the printed timestamp also come from
        // BaseRequest.
        final StringBuffer sb = new StringBuffer("PushStatus{");
        sb.append("matchId=").append(matchId).append("").append(matchIdSuffix);
        sb.append(", dataTime=").append(dataTime);
        sb.append(", uiShowTime=").append(uiShowTime);
        sb.append(", dataType=").append(dataType);
        sb.append(", sportId=").append(sportId);
        sb.append(", status=").append(status);
        sb.append(", statusCode=").append(statusCode);
        sb.append(", statusDesc='").append(statusDesc).append('\'');
        sb.append(", timePlayed=").append(timePlayed);
        sb.append(", timeRemaining=").append(timeRemaining);
        sb.append(", timeUpdate=").append(timeUpdate);
        sb.append(", timeRunning=").append(timeRunning);
        sb.append(", updateTimestamp=").append(lastUpdateTimestamp);
        sb.append(", oldTimePlayed=").append(oldTimePlayed);
        sb.append('}');
        return sb.toString();
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }

    // 调用方用的另一种写法：状态、状态码、滚动赛时，推送时刻（timeUpdate）与计时起点

    /** 计时起点：收到推送的时刻，页面从它开始走秒 */
    private long baseTime;

    /**
     * getMatchStatus, getMatchStatusCode, getRunningTime and getPushTime return status,
     * statusCode, timeRunning and timeUpdate, the same fields the other getters read.
     */
    public int getMatchStatus() {
        return status;
    }

    public int getMatchStatusCode() {
        return statusCode;
    }

    public int getRunningTime() {
        return timeRunning;
    }

    public long getPushTime() {
        return timeUpdate;
    }

    public long getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    /**
     * This long overload writes the updateTimestamp declared in BaseRequest. The int field of this
     * class, read by getUpdateTimestamp, changes only through setUpdateTimestamp(int).
     */
    public void setUpdateTimestamp(long updateTimestamp) {
        super.updateTimestamp = updateTimestamp;
    }
}
