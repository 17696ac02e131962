/*
 * Read-only pair of a result id and a long winnings amount, 0 when never set.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 最近结束的竞猜：本人赢得的球钻。
 */
public class BetResultGiftData implements Serializable {
    private String id;
    private long userEarnsAllQZ;

    public String getId() {
        return id;
    }

    public long getUserEarnsAllQZ() {
        return userEarnsAllQZ;
    }
}
