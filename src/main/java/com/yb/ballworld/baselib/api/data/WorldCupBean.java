/*
 * Holds a league name and a sport type code as read-only values, the code reading 0 when missing.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class WorldCupBean implements Serializable {
    private String leagueName;
    private int sportType;

    public String getLeagueName() {
        return leagueName;
    }

    public int getSportType() {
        return sportType;
    }
}
