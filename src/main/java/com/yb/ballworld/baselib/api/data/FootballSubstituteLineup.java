/*
 * A list row pairing a host and a guest lineup entry side by side with an isHurt flag. getItemType
 * returns the stored itemType, which no code in this class assigns, so it stays 0 unless set from
 * outside.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class FootballSubstituteLineup implements ItemTypeProvider2, Serializable {
    private int itemType;
    private MatchLineupItemBean hostItem;
    private MatchLineupItemBean guestItem;
    private boolean isHurt;

    @Override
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
