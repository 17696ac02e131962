/*
 * Gson model for a score update split into five periods, a current score and a tie-break score for
 * each period, each held as a nested PeriodScore with both teams' points. The fields have no
 * setters here, so Gson fills them from the JSON keys in the annotations and callers read them
 * through the getters.
 */
package com.yb.ballworld.common.im.entity;

import com.belnevio.sports.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class PeriodScores extends BaseRequest {
    /**
     * JSON keys start with a capital letter while the field names do not, so renaming a field is
     * harmless but editing an annotation string breaks the mapping.
     */
    @SerializedName("Period5")
    private PeriodScore period5;
    @SerializedName("Period4")
    private PeriodScore period4;
    @SerializedName("Period3")
    private PeriodScore period3;
    @SerializedName("Period2")
    private PeriodScore period2;
    @SerializedName("Period1")
    private PeriodScore period1;
    @SerializedName("Current")
    private PeriodScore current;


    @SerializedName("mqttName")
    private String mqttName;

    @SerializedName("Period5TieBreak")
    private PeriodScore period5TieBreak;
    @SerializedName("Period4TieBreak")
    private PeriodScore period4TieBreak;
    @SerializedName("Period3TieBreak")
    private PeriodScore period3TieBreak;
    @SerializedName("Period2TieBreak")
    private PeriodScore period2TieBreak;
    @SerializedName("Period1TieBreak")
    private PeriodScore period1TieBreak;


    /**
     * Plain assignment to the state field inherited from BaseRequest.
     */
    @Override
    public void setState(int state) {
        this.state = state;
    }

    public PeriodScore getCurrent() {
        return current;
    }

    public PeriodScore getPeriod1() {
        return period1;
    }

    public PeriodScore getPeriod1TieBreak() {
        return period1TieBreak;
    }

    public PeriodScore getPeriod2() {
        return period2;
    }

    public PeriodScore getPeriod2TieBreak() {
        return period2TieBreak;
    }

    public PeriodScore getPeriod3() {
        return period3;
    }

    public PeriodScore getPeriod3TieBreak() {
        return period3TieBreak;
    }

    public PeriodScore getPeriod4() {
        return period4;
    }

    public PeriodScore getPeriod4TieBreak() {
        return period4TieBreak;
    }

    public PeriodScore getPeriod5() {
        return period5;
    }

    public PeriodScore getPeriod5TieBreak() {
        return period5TieBreak;
    }

    /**
     * Score of one period for the two teams, with further match and type fields mapped from the
     * same JSON object.
     */
    public static class PeriodScore {
        @SerializedName("matchId")
        private int matchId;
        @SerializedName("typeId")
        private int typeId;
        @SerializedName("typeCode")
        private String typeCode;

        /**
         * Missing keys leave these ints at 0, so an absent score cannot be told apart from a real
         * zero.
         */
        @SerializedName("team1")
        private int team1;
        @SerializedName("team2")
        private int team2;

        public Integer getSide() {
            return side;
        }

        /**
         * Boxed, so it stays null when the JSON has no side key, unlike the int fields; callers of
         * getSide must handle null.
         */
        @SerializedName("side")
        Integer side;


        @SerializedName("periodType")
        private int periodType;

        public int getTeam1() {
            return team1;
        }

        public int getTeam2() {
            return team2;
        }

        public void setTeam1(int team1) {
            this.team1 = team1;
        }

        public void setTeam2(int team2) {
            this.team2 = team2;
        }
    }
}
