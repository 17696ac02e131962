/*
 * Carries one remaining-balance string with a getter only. It is null until filled and must be
 * parsed before any arithmetic.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 直播间送礼后的余额（leftAmount）。
 */
public class GiftPointLive implements Serializable {
    private String leftAmount;

    public String getLeftAmount() {
        return leftAmount;
    }
}
