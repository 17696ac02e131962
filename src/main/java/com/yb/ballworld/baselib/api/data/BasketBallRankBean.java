/*
 * Holds a basketball league ranking split into sections. Each ListDTO pairs a section name with
 * its team rows and promotion zones, and turns them into table rows through
 * IntegralBasketballUseData.toRows.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 篮球联赛排名，按分区（如 东部联盟、西部联盟）分组。
 */
public class BasketBallRankBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private String categoryName;
        private List<Promotion> promotions;
        private List<ScoreBasketballData.BasketTeamScore> teams;

        public String getCategoryName() {
            return categoryName;
        }

        /** 本分区转成排名表各行（表头与球队行，不含组名行） */
        public List<IntegralBasketballUseData.IntegralBean> replaceIntegralBean(ListDTO dto, int tabType) {
            // Reads the dto argument rather than this instance; passing a null group name means no
            // group title row is made.
            return IntegralBasketballUseData.toRows(null, dto.teams, dto.promotions, tabType);
        }
    }
}
