/*
 * Builds the flat row list for a basketball standings screen from grouped team data.
 * replaceIntegralBean walks each ScoreBasketballData group and hands it to toRows. toRows emits an
 * optional group row, one header row and then one row per team, each tagged TYPE_GROUP,
 * TYPE_HEADER or TYPE_TEAM as its item type. BasketBallRankBean.ListDTO also calls toRows, passing
 * no group name. desc and integralList are only filled through their setters.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 篮球积分榜的展示数据：晋级说明与排名表各行（组名行、表头行、球队行）。
 */
public class IntegralBasketballUseData implements Serializable {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_TEAM = 3;

    private List<Promotion> desc;
    private List<IntegralBean> integralList;

    public void setDesc(Collection<? extends Promotion> desc) {
        // Copies into a new ArrayList, so later changes to the caller's collection do not reach
        // desc; null stays null.
        this.desc = desc == null ? null : new ArrayList<>(desc);
    }

    public void setIntegralList(List<IntegralBean> integralList) {
        // Stores the caller's list itself without copying, so later edits to that list show
        // through getIntegralList.
        this.integralList = integralList;
    }

    public List<IntegralBean> getIntegralList() {
        return integralList;
    }

    /** 各组转成列表行；tabType 为榜单类型（1 总榜时显示晋级区色条） */
    public List<IntegralBean> replaceIntegralBean(List<ScoreBasketballData> groups, int tabType) {
        List<IntegralBean> rows = new ArrayList<>();
        // A null groups list returns the empty list rather than null, so callers can iterate the
        // result without a check.
        if (groups == null) {
            return rows;
        }
        for (ScoreBasketballData group : groups) {
            // Null groups are skipped: [A, null, B] gives A's rows and then B's rows, each with
            // its own header.
            if (group != null) {
                rows.addAll(toRows(group.getGroupName(), group.getTeams(), group.getPromotionsList(), tabType));
            }
        }
        return rows;
    }

    /** 一组球队：有组名时先加组名行，再加表头与各队 */
    static List<IntegralBean> toRows(String groupName, List<ScoreBasketballData.BasketTeamScore> teams,
                                     List<Promotion> promotions, int tabType) {
        List<IntegralBean> rows = new ArrayList<>();
        // A group row is added only for a non-null, non-empty name; BasketBallRankBean passes
        // null, so its sections start at the header.
        if (groupName != null && !groupName.isEmpty()) {
            IntegralBean title = new IntegralBean(TYPE_GROUP);
            title.title = groupName;
            title.tabType = tabType;
            rows.add(title);
        }
        // A header is added for every call before teams are checked, so a null or empty team list
        // still yields one header row.
        IntegralBean header = new IntegralBean(TYPE_HEADER);
        header.rank = "排名";
        header.teamName = "球队";
        header.math = "胜/负";
        header.winRateString = "胜率";
        header.gameBehind = "胜差";
        header.recentTen = "近10场";
        header.winType = "连胜/负";
        header.tabType = tabType;
        rows.add(header);
        // Returning here on null teams keeps the header already added.
        if (teams == null) {
            return rows;
        }
        for (ScoreBasketballData.BasketTeamScore t : teams) {
            IntegralBean row = new IntegralBean(TYPE_TEAM);
            // The int rank becomes text; 3 becomes "3".
            row.rank = String.valueOf(t.rank);
            row.teamId = t.teamId;
            // A null team name becomes an empty string, while other fields such as teamLogo are
            // copied even when null.
            row.teamName = t.teamName == null ? "" : t.teamName;
            row.teamLogo = t.teamLogo;
            // Joins wins and losses as "wins/losses"; 45 and 37 give "45/37".
            row.math = t.winNum + "/" + t.loseNum;
            row.winRate = t.winRate;
            // The same winRate value fills both the raw field and the display field.
            row.winRateString = t.winRate;
            // A null gameBehind is shown as "-".
            row.gameBehind = t.gameBehind == null ? "-" : t.gameBehind;
            row.recentTen = t.recentTen;
            row.winType = t.streak;
            // Stores whatever Promotion.colorOf returns for this group's promotions and the team's
            // promotionId.
            row.rankColor = Promotion.colorOf(promotions, t.promotionId);
            row.tabType = tabType;
            rows.add(row);
        }
        return rows;
    }

    /**
     * One row of any of the three types, and which fields are filled depends on itemType. Group
     * rows carry title and tabType, header rows carry the column labels, and team rows carry team
     * data. toRows never sets bgColor.
     */
    public static class IntegralBean implements ItemTypeProvider2, Serializable {
        private int itemType;
        private String title;
        private String rank;
        private String math;
        private String teamName;
        private String winRateString;
        private String gameBehind;
        private String recentTen;
        private String winType;
        private String rankColor;
        private int tabType;
        private String bgColor;
        private String teamLogo;
        private String winRate;
        private String teamId;

        /**
         * Leaves itemType at 0, which matches none of the three TYPE constants.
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

        public String getMath() {
            return math;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getWinRateString() {
            return winRateString;
        }

        public String getGameBehind() {
            return gameBehind;
        }

        public String getRecentTen() {
            return recentTen;
        }

        public String getWinType() {
            return winType;
        }

        public String getRankColor() {
            return rankColor;
        }

        public int getTabType() {
            return tabType;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getTeamLogo() {
            return teamLogo;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getTeamId() {
            return teamId;
        }
    }
}
