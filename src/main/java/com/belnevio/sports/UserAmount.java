/*
 * Serializable balance holder that is read only through getters.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 钱包余额（球币）：balance 以分计，getBalanceYuan 换成元；description 为充值页下方的说明文字。
 */
public class UserAmount implements Serializable {
    private long balance;
    private String description;

    public double getBalanceYuan() {
        // Example: a balance of 1234 gives 12.34.
        return balance / 100.0;
    }

    public String getDescription() {
        return description;
    }
}
