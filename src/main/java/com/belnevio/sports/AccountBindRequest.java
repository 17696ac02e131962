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

    public AccountBindRequest setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public AccountBindRequest setName(String name) {
        this.name = name;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public AccountBindRequest setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public AccountBindRequest setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getBankType() {
        return bankType;
    }

    public AccountBindRequest setBankType(String bankType) {
        this.bankType = bankType;
        return this;
    }
}
