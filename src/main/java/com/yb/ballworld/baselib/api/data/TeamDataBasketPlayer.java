package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class TeamDataBasketPlayer implements Serializable {
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
