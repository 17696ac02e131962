/*
 * Wraps one MatchCompareView.CompareItem for a football statistics row, and every instance reports
 * the fixed item type 1.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.baselib.widget.MatchCompareView;

import java.io.Serializable;

/**
 * 足球技术统计的一行（如射门、控球），在文字直播列表中以类型 1 显示。
 */
public class FootballMatchStatistics implements ItemTypeProvider2, Serializable {
    public static final int ITEM_TYPE = 1;

    private MatchCompareView.CompareItem data;

    /**
     * The only constructor. It leaves data null, and no method in this class assigns data.
     */
    public FootballMatchStatistics() {
    }

    public MatchCompareView.CompareItem getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
