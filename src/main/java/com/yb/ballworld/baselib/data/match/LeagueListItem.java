package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

public class LeagueListItem implements Serializable {
    public int startPosition;
    public String leagueName;
    public boolean isOpen;
    public String itemList;
    private String allLeagueName;
    private String leagueLogo;

    public String getAllLeagueName() {
        return allLeagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }
}
