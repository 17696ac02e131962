/*
 * Carries one remaining-balance string with a getter only. It is null until filled and needs
 * parsing before arithmetic.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 比赛聊天室送礼后的余额（leftAmount）。
 */
public class GiftPointMatch implements Serializable {
    private String leftAmount;

    public String getLeftAmount() {
        return leftAmount;
    }
}
