package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class ScoreData implements Serializable {
    public String groupName;
    private int indexType;
    private List<Promotion> promotions;

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }
}
