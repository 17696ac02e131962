/*
 * Groups the row types for the data-library ranking page. These are an Extend with the data update
 * time, a FifaRank row and a PlayerRank row. The outer class has no fields of its own and only
 * namespaces the nested types.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 资料库排名页的数据：附加信息（数据更新时间）、FIFA 排名行、球员排名行。
 */
public class MatchLibRankData implements Serializable {

    /** 排名页附加信息 */
    public static class Extend implements Serializable {
        /** 数据更新时间（毫秒） */
        private long dataUpdateTime;

        /**
         * Epoch milliseconds as a long; 0 when the response leaves it out.
         */
        public long getDataUpdateTime() {
            return dataUpdateTime;
        }
    }

    /** FIFA 排名行 */
    public static class FifaRank extends FifaRankData {
    }

    /** 球员身价排行的一行 */
    public static class PlayerRank implements Serializable {
        /**
         * An int rank, so a missing rank reads as 0.
         */
        private int rank;
        private String name;
        private String logo;
        private String teamName;
        /**
         * Kept as a string and shown as received.
         */
        private String score;

        public int getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getScore() {
            return score;
        }
    }
}
