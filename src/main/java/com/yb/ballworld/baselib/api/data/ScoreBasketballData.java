package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.Collection;

public class ScoreBasketballData implements Serializable {
    private Collection<? extends Promotion> promotionsList;

    public Collection<? extends Promotion> getPromotionsList() {
        return promotionsList;
    }
}
