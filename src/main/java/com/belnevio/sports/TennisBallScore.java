/*
 * Gson model of a tennis score push; each field is filled from the JSON key in its SerializedName
 * and read through a plain getter. Keys missing from the JSON leave the ints at 0 and the game
 * scores null.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 网球比分推送：盘分、局分与发球方。
 */
public class TennisBallScore extends BaseMatchStatus {
    /**
     * Read from hostTeamScore; getHostScore and getHostTeamScore both return this same field.
     */
    @SerializedName("hostTeamScore")
    private int hostScore;
    @SerializedName("guestTeamScore")
    private int guestScore;
    /**
     * Game scores are strings, so whatever text the push carries is kept as is.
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

    public int getHostTeamScore() {
        return hostScore;
    }

    public int getGuestTeamScore() {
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
