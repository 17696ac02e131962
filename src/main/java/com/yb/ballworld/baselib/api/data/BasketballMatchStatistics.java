/*
 * Wraps one MatchCompareView.CompareItem so a basketball statistic can sit in a list of
 * ItemTypeProvider2 entries, and every instance reports the fixed item type 2.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.baselib.widget.MatchCompareView;

import java.io.Serializable;

/**
 * 篮球技术统计的一行（如投篮、三分），在文字直播列表中以类型 2 显示。
 */
public class BasketballMatchStatistics implements ItemTypeProvider2, Serializable {
    public static final int ITEM_TYPE = 2;

    private MatchCompareView.CompareItem data;

    /**
     * Leaves data null, so getData on an instance built this way returns null.
     */
    public BasketballMatchStatistics() {
    }

    public BasketballMatchStatistics(MatchCompareView.CompareItem data) {
        this.data = data;
    }

    public MatchCompareView.CompareItem getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
