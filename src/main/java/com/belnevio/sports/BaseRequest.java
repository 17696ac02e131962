/*
 * Gson-mapped base for pushed match data: annotated fields take their JSON keys, and the plain
 * time and step strings hold log details. Parsing code sets position and sequence through setters
 * after decoding.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 推送数据的公共字段：比赛、运动类型、数据时间戳，以及日志用的推送/更新时间。
 */
public class BaseRequest {
    @SerializedName("id")
    public String id;
    @SerializedName("matchId")
    public int matchId;
    /**
     * 比赛 id 后缀（推送 key 中 matchId 之后的部分）
     */
    public String matchIdSuffix = "";
    @SerializedName("sportId")
    public int sportId;
    @SerializedName("sportType")
    public int sportType;
    /**
     * 数据类型
     */
    @SerializedName("dataType")
    public int dataType;
    /**
     * 服务端时间戳
     */
    @SerializedName("ts")
    public long ts;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("updateTimestamp")
    public long updateTimestamp;
    public long lastUpdateTimestamp;
    /**
     * 数据版本（服务端更新时间），新推送不早于已有数据时才采用
     */
    @SerializedName("lastUpdate")
    public long lastUpdate;
    @SerializedName("messageId")
    public String messageId;
    @SerializedName("sortIndex")
    public int sortIndex;
    /**
     * 数据产生时间、界面显示时间（日志用）
     */
    public String dataTime;
    public String uiShowTime;
    /**
     * 收到推送、更新界面的时间（日志用）
     */
    public String pushTime;
    public String updateTime;
    /**
     * 日志步骤
     */
    public String logStep;
    /**
     * 比赛状态（推送里带时）
     */
    @SerializedName("state")
    protected int state;

    /**
     * 在列表中的位置（解析推送时写入）
     */
    public int position;

    /**
     * 推送的序号（DangerInfo、PhraseInfo 解析时写入）
     */
    protected int sequence;

    /**
     * sequence is protected, so this setter is how parsing code outside subclasses records it.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * state is protected and has no getter here, so subclasses read the field directly.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    /**
     * 日志摘要
     */
    public String getSummary() {
        // Returns toString, so the log text is Object's class-and-hash form unless a subclass
        // overrides toString.
        return toString();
    }
}
