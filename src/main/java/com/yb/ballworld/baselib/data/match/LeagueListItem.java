/*
 * Header row for one league in the score list. It is built from one match's league fields and
 * holds that league's matches keyed by matchId.
 */
package com.yb.ballworld.baselib.data.match;

import android.text.TextUtils;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;

import java.util.LinkedHashMap;

/**
 * 比分列表中的联赛分组头：收起时其下的比赛留在 itemList 中而不显示。
 */
public class LeagueListItem implements ItemTypeProvider2 {
    /** 列表中联赛头的行类型 */
    public static final int ITEM_TYPE = 10;

    /**
     * buildLeagueListItem copies these from a match; they stay null when that match is null.
     */
    public String leagueName;
    public String allLeagueName;
    public String leagueLogo;
    /** 该联赛第一场比赛在排序后列表中的位置 */
    public int startPosition;
    /** 新建的分组默认展开 */
    public boolean isOpen = true;
    /** 该联赛的比赛，按 matchId 保持加入顺序 */
    public LinkedHashMap<Integer, MatchScheduleScoreBean> itemList = new LinkedHashMap<>();

    /** 以一场比赛的联赛资料建立分组头 */
    public static LeagueListItem buildLeagueListItem(MatchScheduleListItemBean match) {
        // A null match still yields an open header with no names and an empty map.
        LeagueListItem item = new LeagueListItem();
        if (match != null) {
            item.leagueName = match.getLeagueName();
            item.allLeagueName = match.allLeagueName;
            item.leagueLogo = match.leagueLogo;
        }
        return item;
    }

    /** 全称，没有时用联赛简称 */
    public String getAllLeagueName() {
        // TextUtils.isEmpty treats null and "" alike; the result is null when both names are
        // unset.
        return TextUtils.isEmpty(allLeagueName) ? leagueName : allLeagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
