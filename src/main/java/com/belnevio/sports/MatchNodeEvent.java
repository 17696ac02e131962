/*
 * Gson model of a node push. The top level names the match and the sport, and statusInfo carries
 * the state when the node closed. Every field takes its JSON key from @SerializedName, so a Java
 * name need not match its key.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 比赛节点（状态码）变化的推送：篮球各节、网球各盘、棒球各局结束等。
 */
public class MatchNodeEvent {
    @SerializedName("matchId")
    public int matchId;
    @SerializedName("sportId")
    public int sportId;
    @SerializedName("sportType")
    public int sportType;
    @SerializedName("statusInfo")
    public NodeStatusInfo statusInfo;

    /**
     * 节点结束时的比分
     */
    public static class NodeStatusInfo {
        @SerializedName("matchId")
        public int matchId;
        @SerializedName("statusCode")
        public int statusCode;
        /**
         * The int hostScore reads the key hostTeamScore. The JSON key "hostScore" goes to the
         * boolean hostWon below, so do not match fields to keys by their names.
         */
        @SerializedName("hostTeamScore")
        public int hostScore;
        @SerializedName("guestTeamScore")
        public int guestScore;
        /**
         * 最后得分的是否主队
         */
        @SerializedName("hostScore")
        public boolean hostWon;
        @SerializedName("hostTeamLogo")
        public String hostLogo;
        @SerializedName("guestTeamLogo")
        public String guestLogo;
    }
}
