/*
 * Plain mutable bean for one address-book row, holding a display name and an int type with default
 * values until the setters run.
 */
package com.belnevio.sports;

/**
 * 通讯录条目：type 0 为字母分组头，其余为联系人。
 */
public class ContactItem {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
