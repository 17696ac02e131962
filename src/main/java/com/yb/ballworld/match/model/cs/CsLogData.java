/*
 * Holds one CS log entry for a list that uses several row layouts. All fields are read-only
 * through getters.
 */
package com.yb.ballworld.match.model.cs;

/**
 * CS 比赛日志的一条：itemType 选布局，typeId 是事件种类（击杀、回合结束、加入退出等）。
 */
public class CsLogData implements java.io.Serializable, com.belnevio.sports.ItemTypeProvider2 {
    private int itemType;
    private int typeId;
    private String playerNick;
    private String playerSide;
    private String victimNick;
    private String assistsNick;
    private String winner;
    /**
     * ctScore and tscore are int scores carried on every entry, alongside the winner string.
     */
    private int ctScore;
    private int tscore;

    public int getItemType() {
        return itemType;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getPlayerNick() {
        return playerNick;
    }

    public String getPlayerSide() {
        return playerSide;
    }

    public String getVictimNick() {
        return victimNick;
    }

    public String getAssistsNick() {
        return assistsNick;
    }

    public String getWinner() {
        return winner;
    }

    public int getCtScore() {
        return ctScore;
    }

    public int getTscore() {
        return tscore;
    }
}
