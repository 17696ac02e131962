/*
 * Holds the data for a football standings screen and flattens per-group scores into one list of
 * typed rows for a multi-layout list. replaceIntegralBean walks the groups in order and emits rows
 * in a fixed pattern: an optional group-name row, then a header row, then one row per team. Each
 * row carries one of the three TYPE_ constants, which the list reads through ItemTypeProvider2 to
 * pick a layout. Team rows hold ready-made strings, so the view only binds text.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 足球积分榜的展示数据：晋级说明与积分表各行（组名行、表头行、球队行）。
 */
public class IntegralUseData implements Serializable {
    /**
     * Row kinds returned by getItemType; adapters must map each of these three values to a layout.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_TEAM = 3;

    private List<Promotion> desc;
    private List<IntegralBean> integralList;

    /**
     * Stores the list reference as given; no copy is made here.
     */
    public void setDesc(List<Promotion> desc) {
        this.desc = desc;
    }

    public void setIntegralList(List<IntegralBean> integralList) {
        this.integralList = integralList;
    }

    /**
     * 把各组积分转成列表行：有组名时先加组名行，每组一行表头，再按顺序加球队行；
     * 球队在晋级区时行底色取该区颜色。type、subscibeId 为请求时的榜单类型与分组，数据已按其返回。
     */
    public List<IntegralBean> replaceIntegralBean(List<ScoreData> groups, int type, int subscibeId) {
        // A new list on each call, so callers never share rows between calls.
        List<IntegralBean> rows = new ArrayList<>();
        // A null input yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (groups == null) {
            return rows;
        }
        // Output order follows input order; null groups are skipped without leaving a gap.
        for (ScoreData group : groups) {
            if (group == null) {
                continue;
            }
            // A null or empty group name produces no title row, so a single unnamed group starts
            // directly with its header.
            if (group.groupName != null && !group.groupName.isEmpty()) {
                IntegralBean title = new IntegralBean(TYPE_GROUP);
                title.title = group.groupName;
                rows.add(title);
            }
            // Every non-null group gets a header row, even when its team list is null or empty.
            IntegralBean header = new IntegralBean(TYPE_HEADER);
            header.rank = "排名";
            header.teamName = "球队";
            header.math = "赛";
            header.winType = "胜/平/负";
            header.lose = "进/失";
            header.winNum = "净胜";
            header.integral = "积分";
            rows.add(header);
            // Without a team list the group still contributes its title and header rows.
            if (group.getTeams() == null) {
                continue;
            }
            for (ScoreData.TeamScore t : group.getTeams()) {
                IntegralBean row = new IntegralBean(TYPE_TEAM);
                // Numbers become strings here so the view can bind header and team rows the same
                // way.
                row.rank = String.valueOf(t.rank);
                row.teamName = t.teamName == null ? "" : t.teamName;
                row.teamLogo = t.teamLogo;
                row.math = String.valueOf(t.matchNum);
                // Wins, draws and losses joined with slashes, e.g. 5, 2, 1 becomes "5/2/1".
                row.winType = t.winNum + "/" + t.drawNum + "/" + t.loseNum;
                row.lose = t.goals + "/" + t.loseGoals;
                // Goal difference is computed locally: 10 scored and 4 conceded gives lose "10/4"
                // and winNum "6".
                row.winNum = String.valueOf(t.goals - t.loseGoals);
                row.integral = String.valueOf(t.points);
                // The colour comes from the group's promotion zones matched by the team's
                // promotionId.
                row.bgColor = Promotion.colorOf(group.getPromotions(), t.promotionId);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * One display row of the standings list; header rows reuse the stat fields to hold column
     * titles instead of numbers.
     */
    public static class IntegralBean implements ItemTypeProvider2, Serializable {
        private int itemType;
        private String title;
        private String rank;
        private String bgColor;
        private String teamName;
        private String math;
        private String winType;
        private String lose;
        private String winNum;
        private String integral;
        private String teamLogo;

        /**
         * Leaves itemType at 0, which matches none of the TYPE_ constants.
         */
        public IntegralBean() {
        }

        public IntegralBean(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public String getRank() {
            return rank;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getMath() {
            return math;
        }

        public String getWinType() {
            return winType;
        }

        public String getLose() {
            return lose;
        }

        public String getWinNum() {
            return winNum;
        }

        public String getIntegral() {
            return integral;
        }

        public String getTeamLogo() {
            return teamLogo;
        }
    }
}
