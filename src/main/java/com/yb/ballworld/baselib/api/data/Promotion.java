/*
 * Describes one promotion or relegation zone and offers a lookup from a team row's promotionId to
 * that zone's colour.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 积分榜的晋级/降级区：名称与标示颜色（如 "#1a2679f4"）。球队行以 promotionId 对应。
 */
public class Promotion implements Serializable {
    private int id;
    private String name;
    private String color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    /** 按 id 找到晋级区的颜色，找不到时为 null */
    static String colorOf(java.util.Collection<? extends Promotion> promotions, int promotionId) {
        // A null collection or promotionId 0 returns null at once, so 0 acts as no zone; null
        // entries are skipped and the first matching id wins, e.g. ids 3 and 5 with promotionId 5
        // return the second colour.
        if (promotions == null || promotionId == 0) {
            return null;
        }
        for (Promotion p : promotions) {
            if (p != null && p.id == promotionId) {
                return p.color;
            }
        }
        return null;
    }
}
