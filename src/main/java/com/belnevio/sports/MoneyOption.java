/*
 * Gson-mapped amount option: the JSON key "isSelect" fills selected, which can be toggled, while
 * money has no setter.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class MoneyOption {
    @SerializedName("money")
    private String money;
    @SerializedName("isSelect")
    private boolean selected;

    public MoneyOption(String money, boolean selected) {
        this.money = money;
        this.selected = selected;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
