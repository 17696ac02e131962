/*
 * Serializable holder of five string fields for an account binding; only id and account can be
 * read through getters.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 绑定或解绑提现账户的请求：id 只在解绑时用。
 */
public class AccountBindRequest implements Serializable {
    private String id;
    private String name;
    private String account;
    private String bankName;
    private String bankType;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }
}
