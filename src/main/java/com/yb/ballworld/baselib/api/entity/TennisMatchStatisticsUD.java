/*
 * Serializable read-only row: a name plus left and right int values, each with its own int unit.
 * There are no setters, so the values come only from outside or stay 0.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class TennisMatchStatisticsUD implements Serializable {
    private int left;
    private int leftUnit;
    private int right;
    private int rightUnit;
    private String name;

    public int getLeft() {
        return left;
    }

    public int getLeftUnit() {
        return leftUnit;
    }

    public int getRight() {
        return right;
    }

    public int getRightUnit() {
        return rightUnit;
    }

    public String getName() {
        return name;
    }
}
