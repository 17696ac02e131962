package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballSubstituteLineup implements Serializable {
    private int itemType;
    private MatchLineupItemBean hostItem;
    private MatchLineupItemBean guestItem;
    private boolean isHurt;

    public int getItemType() {
        return itemType;
    }

    public MatchLineupItemBean getHostItem() {
        return hostItem;
    }

    public MatchLineupItemBean getGuestItem() {
        return guestItem;
    }

    public boolean getIsHurt() {
        return isHurt;
    }
}
