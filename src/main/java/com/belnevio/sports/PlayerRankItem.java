/*
 * A plain holder with public, mutable fields and no checks or defaults.
 */
package com.belnevio.sports;

/** 射手榜/助攻榜的一行：球员、球队、出场、进球、助攻。 */
public class PlayerRankItem {
    public String playerName;
    public String teamName;
    public int appearances;
    public int goals;
    public int assists;
}
