package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class FootballMatchStatistics implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
