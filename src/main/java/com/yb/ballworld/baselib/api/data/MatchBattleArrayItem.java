package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class MatchBattleArrayItem implements ItemTypeProvider2, Serializable {
    private int itemType;
    private String hostName;
    private String guestName;
    private String hostPicUrl;
    private String guestPicUrl;
    private String hostNum;
    private String guestNum;
    private String hostPositionOften;
    private String guestPositionOften;

    public String getHostName() {
        return hostName;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getHostPicUrl() {
        return hostPicUrl;
    }

    public String getGuestPicUrl() {
        return guestPicUrl;
    }

    public String getHostNum() {
        return hostNum;
    }

    public String getGuestNum() {
        return guestNum;
    }

    public String getHostPositionOften() {
        return hostPositionOften;
    }

    public String getGuestPositionOften() {
        return guestPositionOften;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
