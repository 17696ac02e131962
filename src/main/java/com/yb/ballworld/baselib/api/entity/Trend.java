/*
 * Serializable read-only summary for one team (currTeamName, currTeamLogo). It holds win, draw and
 * lost figures for two groups, asia and dx, each split into all, host and guest, plus one text
 * description per group. All 22 fields are strings with getters only, so nothing here parses,
 * totals or checks them.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class Trend implements Serializable {
    /**
     * The all, host and guest triples are stored independently; nothing here checks that the host
     * and guest figures add up to the all figures, so each value must be read from its own field.
     */
    private String dxAllWin;
    private String dxAllLost;
    private String dxAllDraw;
    private String asiaAllWin;
    private String asiaAllLost;
    private String asiaAllDraw;
    private String currTeamName;
    private String currTeamLogo;
    /**
     * Free text kept next to the numbers; no code here builds it from the counts, so it can
     * disagree with them.
     */
    private String asiaDesc;
    private String dxDesc;
    private String asiaHostWin;
    private String asiaHostDraw;
    private String asiaHostLost;
    private String dxHostWin;
    private String dxHostDraw;
    private String dxHostLost;
    private String asiaGuestWin;
    private String asiaGuestDraw;
    private String asiaGuestLost;
    private String dxGuestWin;
    private String dxGuestDraw;
    private String dxGuestLost;

    public String getDxAllWin() {
        return dxAllWin;
    }

    public String getDxAllLost() {
        return dxAllLost;
    }

    public String getDxAllDraw() {
        return dxAllDraw;
    }

    public String getAsiaAllWin() {
        return asiaAllWin;
    }

    public String getAsiaAllLost() {
        return asiaAllLost;
    }

    public String getAsiaAllDraw() {
        return asiaAllDraw;
    }

    public String getCurrTeamName() {
        return currTeamName;
    }

    public String getCurrTeamLogo() {
        return currTeamLogo;
    }

    public String getAsiaDesc() {
        return asiaDesc;
    }

    public String getDxDesc() {
        return dxDesc;
    }

    public String getAsiaHostWin() {
        return asiaHostWin;
    }

    public String getAsiaHostDraw() {
        return asiaHostDraw;
    }

    public String getAsiaHostLost() {
        return asiaHostLost;
    }

    public String getDxHostWin() {
        return dxHostWin;
    }

    public String getDxHostDraw() {
        return dxHostDraw;
    }

    public String getDxHostLost() {
        return dxHostLost;
    }

    public String getAsiaGuestWin() {
        return asiaGuestWin;
    }

    public String getAsiaGuestDraw() {
        return asiaGuestDraw;
    }

    public String getAsiaGuestLost() {
        return asiaGuestLost;
    }

    public String getDxGuestWin() {
        return dxGuestWin;
    }

    public String getDxGuestDraw() {
        return dxGuestDraw;
    }

    public String getDxGuestLost() {
        return dxGuestLost;
    }
}
