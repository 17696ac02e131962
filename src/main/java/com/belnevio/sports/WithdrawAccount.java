/*
 * Serializable holder of a withdrawal account's id and account string, read through two getters.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 提现账户（支付宝或银行卡）：bankType 1 为支付宝、2 为银行卡。
 */
public class WithdrawAccount implements Serializable {
    private String id;
    private String account;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }
}
