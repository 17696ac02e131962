/*
 * Regroups a score list by league when the fragment's sort type is 2 and its sport type is 1.
 * Match beans are pulled out and ordered by league name, then by status and kick-off time. They
 * are then written back into the same list, with a league header item placed before each league's
 * matches. A header's open or collapsed state carries over between calls through leagueMap, keyed
 * by league name, so a league collapsed earlier stays collapsed after a refresh.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.baselib.data.match.LeagueListItem;
import com.yb.ballworld.score.common.utils.PinYinUtil;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 联赛排序
public class LeagueSortHelper {

    /**
     * Last header built for each league name. Entries are only ever added or replaced, so the map
     * lives as long as this helper and lets isOpen survive rebuilds.
     */
    private Map<String, LeagueListItem> leagueMap = new HashMap<>();

    public List<ItemTypeProvider2> sortByLeague(BaseScoreListFragment fragment, List<ItemTypeProvider2> dataList){
        // Any other sort or sport type, or a null list, returns the input untouched. In the
        // sorting case, items that are not MatchScheduleScoreBean are dropped, because dataList is
        // cleared and refilled only from the sorted matches and the new headers.
        if (fragment.getSortType() == 2 && fragment.getSportType() == 1 && dataList != null) {
            List<MatchScheduleScoreBean> list = new ArrayList<>();
            for (ItemTypeProvider2 obj : dataList) {
                if (obj instanceof MatchScheduleScoreBean) {
                    list.add((MatchScheduleScoreBean)obj);
                }
            }

            Collections.sort(list, new Comparator<MatchScheduleScoreBean>() {
                @Override
                public int compare(MatchScheduleScoreBean o1, MatchScheduleScoreBean o2) {
                    // Leagues flagged isNumberOrChar sort ahead of all others. Between two flagged
                    // leagues the difference of getFirstChar decides: first chars 'A' and 'C' give
                    // -2, so the 'A' league comes first.
                    if (o1.getMatch().isNumberOrChar() && !o2.getMatch().isNumberOrChar()) {
                        return -1;
                    } else if (!o1.getMatch().isNumberOrChar() && o2.getMatch().isNumberOrChar()) {
                        return 1;
                    }

                    if (o1.getMatch().isNumberOrChar() && o2.getMatch().isNumberOrChar()) {
                        int result = o1.getMatch().getFirstChar() - o2.getMatch().getFirstChar();
                        if (result != 0) {
                            return result;
                        }
                    }

                    String strName1 = o1.getMatch().getAllLeagueName();
                    String strName2 = o2.getMatch().getAllLeagueName();
                    int len = strName1.length();
                    if (len > strName2.length()) {
                        len = strName2.length();
                    }
                    int i = 0;
                    // Compares the pinyin of each character up to the shorter name's length. If
                    // one name is a prefix of the other, the shorter name comes first.
                    for (int index = 0; index < len; index++) {
                        char str1 = strName1.charAt(index);
                        char str2 = strName2.charAt(index);
                        String pinyin1 = PinYinUtil.chineseToSpell(String.valueOf(str1));
                        String pinyin2 = PinYinUtil.chineseToSpell(String.valueOf(str2));
                        i = pinyin1.compareTo(pinyin2);
                        if (i != 0) {
                            return i;
                        }
                    }
                    if (i != 0) {
                        return i;
                    }
                    if (strName1.length() != strName2.length()) {
                        return strName1.length() - strName2.length();
                    }

                    // Within one league name, equal statuses order by ascending matchTime.
                    // Otherwise status 2 comes first, then 1, then 3, and two other unequal
                    // statuses compare as equal. For example, status 3 against 1 returns 1, so the
                    // status-1 match leads.
                    if (o1.getMatch().getStatus() == o2.getMatch().getStatus()) {
                        return (int)(o1.match.matchTime - o2.match.matchTime);
                    }
                    if (o1.getMatch().getStatus() == 2) {
                        return -1;
                    } else if (o2.getMatch().getStatus() == 2) {
                        return 1;
                    }
                    if (o1.getMatch().getStatus() == 1) {
                        return -1;
                    } else if (o2.getMatch().getStatus() == 1) {
                        return 1;
                    }
                    if (o1.getMatch().getStatus() == 3) {
                        return -1;
                    } else if (o2.getMatch().getStatus() == 3) {
                        return 1;
                    }
                    return 0;
                }
            });

            List<ItemTypeProvider2> datas = new ArrayList<>();
            List<LeagueListItem> leaguelist = new ArrayList<LeagueListItem>();
            LeagueListItem currentLeagueItem = null;
            // A new header starts at the first match and whenever getLeagueName differs from the
            // previous match's. The sort keys on getAllLeagueName while grouping compares
            // getLeagueName, so grouping relies on the sort having placed a league's matches next
            // to each other.
            for (int i = 0; i < list.size(); i++) {
                MatchScheduleScoreBean item = list.get(i);
                int index = i - 1;
                MatchScheduleScoreBean oldItem = null;
                if (index >= 0) {
                    oldItem = list.get(index);
                }
                String ol_leagueName = "";
                if (oldItem != null) {
                    ol_leagueName = oldItem.match.getLeagueName();
                }
                if (oldItem == null || !ol_leagueName.equals(item.match.getLeagueName())) {
                    currentLeagueItem = LeagueListItem.buildLeagueListItem(item.match);
                    // startPosition is the match's index in the sorted match list, not its row in
                    // datas, which also holds headers.
                    currentLeagueItem.startPosition = i;

                    datas.add(currentLeagueItem); // 联赛Item
                    leaguelist.add(currentLeagueItem);

                    // Copies isOpen from the header this league had on the previous call, then
                    // replaces the map entry so the next call reads this one.
                    LeagueListItem leagueListItem = leagueMap.get(currentLeagueItem.leagueName);
                    if (leagueListItem != null) {
                        currentLeagueItem.isOpen = leagueListItem.isOpen;
                    }

                    leagueMap.put(currentLeagueItem.leagueName, currentLeagueItem);
                }

                // Every match is recorded under its header by matchId, but only open leagues put
                // their matches into the visible list. Sorted A1, A2, B1 with A collapsed yields
                // [A header, B header, B1].
                currentLeagueItem.itemList.put(item.match.matchId, item);

                if (currentLeagueItem.isOpen) {
                    datas.add(item); // 联赛下的赛事Item
                }
            }
            dataList.clear();
            dataList.addAll(datas);
        }

        return dataList;
    }

}
