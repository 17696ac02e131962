/*
 * Team data holding the league name as received.
 */
package com.belnevio.sports;

/** 球队资料：所在赛事。 */
public class ClubBasicsInfo {
    private String leagueName;

    public String getLeagueName() {
        return leagueName;
    }
}
