/*
 * Serializable pair of a current number and its maximum, both ints read through getters only.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class AttentionResultBean implements Serializable {
    private int num;
    private int maxNum;

    public int getNum() {
        return num;
    }

    public int getMaxNum() {
        return maxNum;
    }
}
