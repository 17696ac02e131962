/*
 * Five int codes, 0 through 4, one for each view variant named by the constants.
 */
package com.yb.ballworld.score.ui.match.widget;

public final class State {
    public static final int HEART_VIEW = 0;
    public static final int CIRCLE_VIEW = 1;
    public static final int RING_VIEW = 2;
    public static final int RING_DOT__HEART_VIEW=3;
    public static final int DOT__HEART_VIEW=4;
}
