/*
 * One row of a side-by-side lineup list with the host player on the left and the guest player on
 * the right. Each side has a name, photo, shirt number and usual position. The full constructor
 * sets every value once, and the getters only read them. getItemType exposes the row kind so the
 * list can choose a layout.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class MatchBattleArrayItem implements ItemTypeProvider2, Serializable {
    private int itemType;
    private String hostName;
    private String guestName;
    private String hostPicUrl;
    private String guestPicUrl;
    /**
     * Shirt numbers are strings and are shown as given, with no numeric parsing.
     */
    private String hostNum;
    private String guestNum;
    private String hostPositionOften;
    private String guestPositionOften;

    /**
     * Leaves itemType at 0 and every string null; none of the row types listed on the full
     * constructor is 0.
     */
    public MatchBattleArrayItem() {
    }

    /** 一行：类型（1 表头、2 分隔、3 两队各一名球员），左边主队、右边客队的名字、头像、号码、位置 */
    public MatchBattleArrayItem(int itemType, String hostName, String guestName, String hostPicUrl, String guestPicUrl,
                                String hostNum, String guestNum, String hostPositionOften, String guestPositionOften) {
        // Fields are assigned in parameter order; the parameters alternate host then guest, so
        // swapping an argument pair swaps the sides.
        this.itemType = itemType;
        this.hostName = hostName;
        this.guestName = guestName;
        this.hostPicUrl = hostPicUrl;
        this.guestPicUrl = guestPicUrl;
        this.hostNum = hostNum;
        this.guestNum = guestNum;
        this.hostPositionOften = hostPositionOften;
        this.guestPositionOften = guestPositionOften;
    }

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
