/*
 * Mutable holder of seven string fields, each with a getter and setter. Nothing is validated,
 * converted or defaulted, so every field reads null until set and then returns exactly what was
 * last stored.
 */
package com.yb.ballworld.score.log;

public class PushLiveChatLogBean {
    /**
     * No field is typed beyond String, so any parsing or comparison is left to the code that reads
     * these values.
     */
    private String action;
    private String content;
    private String dataTime;
    private String dataType;
    private String matchId;
    private String team;
    private String typeId;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getDataType() {
        return dataType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getTeam() {
        return team;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * Setters accept null and overwrite the field without checks.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
