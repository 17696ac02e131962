/*
 * The outer class has no members of its own; DataItem is a public-field record of two strings and
 * an int type.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class HeroRankingBean implements Serializable {

    public static class DataItem implements Serializable {
        public String fistValue;
        public String secondValue;
        public int type;
    }
}
