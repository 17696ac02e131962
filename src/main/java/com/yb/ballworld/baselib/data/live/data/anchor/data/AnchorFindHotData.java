/*
 * Holds only itemType, returned by getItemType. There is no setter or constructor argument, so it
 * stays 0 unless filled from outside.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

/**
 * 主播“发现”页的一项（按 itemType 显示直播或资讯）。
 */
public class AnchorFindHotData implements ItemTypeProvider2, Serializable {
    private int itemType;

    public int getItemType() {
        return itemType;
    }
}
