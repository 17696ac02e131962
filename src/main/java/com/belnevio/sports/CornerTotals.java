/*
 * Gson-mapped pair of home and away counts plus a stat type; the no-arg constructor serves
 * deserialization, and the two-argument one builds a pair in code with type left at 0.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 主客队的一对统计值（角球、红黄牌、半场比分等）。
 */
public class CornerTotals {
    @SerializedName("host")
    private int host;
    @SerializedName("guest")
    private int guest;
    /**
     * 统计类型
     */
    @SerializedName("type")
    private int type;

    public CornerTotals() {
    }

    public CornerTotals(int host, int guest) {
        this.host = host;
        this.guest = guest;
    }

    public int getHost() {
        return host;
    }

    public int getGuest() {
        return guest;
    }

    /**
     * Reads the same field as getHost, so the two accessors always agree; likewise for the guest
     * pair.
     */
    public int getHostValue() {
        return host;
    }

    public int getGuestValue() {
        return guest;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // type is left out of this text.
        return "{host=" + host + ", guest=" + guest + '}';
    }
}
