/*
 * Mutable row with public fields and no methods; statValue is text, not a number.
 */
package com.belnevio.sports;

/** 球队榜的一行：球队、场次、这一项的数值。 */
public class TeamRankItem {
    public String teamName;
    public int matches;
    public String statValue;
}
