/*
 * Gson model of a baseball score push built on BaseMatchStatus; its fields are read-only through
 * getters and are set only by deserialization.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 棒球比分推送：总分、本局比分与进攻方。
 */
public class BaseballScoreEvent extends BaseMatchStatus {
    /**
     * The Java names differ from the JSON keys, so renaming a field is harmless, but each
     * annotation value must still match the push.
     */
    @SerializedName("hostTeamScore")
    private int hostScore;
    @SerializedName("guestTeamScore")
    private int guestScore;
    /**
     * The per-game scores arrive as strings and are exposed unparsed, unlike the integer totals.
     */
    @SerializedName("hostGameScore")
    private String hostGameScore;
    @SerializedName("guestGameScore")
    private String guestGameScore;
    @SerializedName("hostCurrentDisk")
    private int hostCurrentDisk;
    @SerializedName("guestCurrentDisk")
    private int guestCurrentDisk;
    @SerializedName("side")
    private int side;
    @SerializedName("statusCode")
    private int statusCode;

    public int getHostScore() {
        return hostScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public String getHostGameScore() {
        return hostGameScore;
    }

    public String getGuestGameScore() {
        return guestGameScore;
    }

    public int getHostCurrentDisk() {
        return hostCurrentDisk;
    }

    public int getGuestCurrentDisk() {
        return guestCurrentDisk;
    }

    public int getSide() {
        return side;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
