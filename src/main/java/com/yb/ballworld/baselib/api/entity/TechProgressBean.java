/*
 * Serializable read-only record of five label strings, a showLeft flag and two int progress
 * values. There are no setters, so each field keeps whatever fills it from outside, or its
 * default.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class TechProgressBean implements Serializable {
    private String topLeft;
    private String topCenter;
    private String topRight;
    private String left;
    private String right;
    private boolean showLeft;
    /**
     * Plain ints with no clamping; nothing here keeps leftProgress or rightProgress within a range
     * such as 0 to 100, or ties one to the other.
     */
    private int leftProgress;
    private int rightProgress;

    public String getTopLeft() {
        return topLeft;
    }

    public String getTopCenter() {
        return topCenter;
    }

    public String getTopRight() {
        return topRight;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public boolean isShowLeft() {
        return showLeft;
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }
}
