/*
 * Extends the team statistics row with corner-count buckets, from seven or fewer up to twelve or
 * more.
 */
package com.yb.ballworld.baselib.api.data;

/**
 * 球队角球数分布的一行。表格用 getDeclaredMethod 取值，所以总/主/客与已赛场数的 getter 在本类再声明一次。
 */
public class TeamDataCorner extends TeamDataBase {
    private int cornerLessOrEqual7;
    private int corner8;
    private int corner9;
    private int corner10;
    private int corner11;
    private int cornerMoreOrEqual12;

    /**
     * These overrides only call the parent; they exist so getDeclaredMethod on this class finds
     * them, and deleting them makes that lookup throw NoSuchMethodException.
     */
    @Override
    public String getHostGuestType() {
        return super.getHostGuestType();
    }

    @Override
    public int getMatchSize() {
        return super.getMatchSize();
    }

    public int getCornerLessOrEqual7() {
        return cornerLessOrEqual7;
    }

    public int getCorner8() {
        return corner8;
    }

    public int getCorner9() {
        return corner9;
    }

    public int getCorner10() {
        return corner10;
    }

    public int getCorner11() {
        return corner11;
    }

    public int getCornerMoreOrEqual12() {
        return cornerMoreOrEqual12;
    }
}
