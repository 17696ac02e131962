/*
 * Read-only holder of one long balance value, 0 when never set.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 竞猜可用余额（分）。
 */
public class BetBalance implements Serializable {
    private long validBalance;

    public long getValidBalance() {
        return validBalance;
    }
}
