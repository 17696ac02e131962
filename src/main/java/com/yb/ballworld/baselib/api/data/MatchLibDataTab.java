package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibDataTab implements Serializable {
    private String statName;

    public String getStatName() {
        return statName;
    }
}
