/*
 * Animated bubble value. set makes the current point and the origin equal and clears the deltas.
 * setAlpha interpolates linearly from the origin by scale times each delta. finish makes origin
 * plus delta the new resting point, with zero deltas again.
 */
package com.belnevio.sports;

/**
 * 气泡图的一个值：位置 (x, y) 和大小 z，可带标签；数据动画时从起点按比例走向目标。
 */
public class Segment2 {

    private float x;
    private float y;
    private float z;
    private float originX;
    private float originY;
    private float originZ;
    private float diffX;
    private float diffY;
    private float diffZ;
    private char[] label;

    public Segment2(float x, float y, float z) {
        set(x, y, z);
    }

    /**
     * Resetting origin and deltas along with the position means any animation in progress is
     * dropped.
     */
    private void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.originX = x;
        this.originY = y;
        this.originZ = z;
        this.diffX = 0;
        this.diffY = 0;
        this.diffZ = 0;
    }

    /**
     * 动画进行到 scale（0 到 1）。
     */
    public void setAlpha(float scale) {
        // For example, originX 10, diffX 4 and scale 0.5 give x = 12; scale 1 gives the same point
        // that finish commits.
        x = originX + diffX * scale;
        y = originY + diffY * scale;
        z = originZ + diffZ * scale;
    }

    /**
     * 动画结束：落到目标上。
     */
    public void finish() {
        set(originX + diffX, originY + diffY, originZ + diffZ);
    }

    /** 气泡大小，数值标签显示它 */
    public float getValue() {
        return z;
    }

    /**
     * Returns the stored array itself, or null when no label was given.
     */
    public char[] getText() {
        return label;
    }
}
