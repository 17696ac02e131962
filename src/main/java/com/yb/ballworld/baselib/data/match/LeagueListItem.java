package com.yb.ballworld.baselib.data.match;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 按联赛分组时的联赛标题行（列表行类型 10），itemList 为该联赛下的比赛（按比赛 id）。
 */
public class LeagueListItem implements Serializable, ItemTypeProvider2 {
    public int startPosition;
    public String leagueName;
    public boolean isOpen = true;
    public LinkedHashMap<Integer, MatchScheduleScoreBean> itemList = new LinkedHashMap<>();
    private String allLeagueName;
    private String leagueLogo;

    public static LeagueListItem buildLeagueListItem(MatchScheduleListItemBean match) {
        LeagueListItem item = new LeagueListItem();
        item.leagueName = match.getLeagueName();
        item.allLeagueName = match.getAllLeagueName();
        item.leagueLogo = match.leagueLogo;
        return item;
    }

    public String getAllLeagueName() {
        return allLeagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
