/*
 * A typed pair of values: type, plus value1 with rate1 and value2 with rate2. All are strings read
 * through getters, so any numeric use needs parsing first.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class HotScoreBottomData implements Serializable {
    private String rate2;
    private String rate1;
    private String type;
    private String value2;
    private String value1;

    public String getRate2() {
        return rate2;
    }

    public String getRate1() {
        return rate1;
    }

    public String getType() {
        return type;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue1() {
        return value1;
    }
}
