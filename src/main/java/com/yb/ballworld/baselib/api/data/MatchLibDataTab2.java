package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibDataTab2 implements Serializable {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
