/*
 * Chart point holding a current position, a target and a per-axis velocity. setPosition snaps all
 * three to one resting state, interpolate places the current position along the velocity from the
 * target, and step commits target plus velocity as the new rest position. equals and hashCode
 * cover every field, so a point in motion differs from one at rest on the same spot.
 */
package com.belnevio.sports;

import java.util.Arrays;

/**
 * 折线图点，当前值和目标值，可用于值的平滑过渡。
 */
public class PointValue {
    private float x;
    private float y;

    private float targetX;
    private float targetY;

    private float velocityX;
    private float velocityY;

    private char[] label;

    public PointValue() {
        this.setPosition(0, 0);
    }

    public PointValue(float x, float y) {
        this.setPosition(x, y);
    }

    /**
     * Goes through setPosition, so velocity is zeroed and a second step with no new velocity
     * changes nothing.
     */
    public void step() {
        this.setPosition(
                targetX + velocityX,
                targetY + velocityY);
    }

    public char[] getLabel() {
        return label;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Returns this for chaining; setPosition(3, 4) leaves x and targetX at 3, y and targetY at 4,
     * and both velocities at 0.
     */
    public PointValue setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        this.targetX = x;
        this.targetY = y;
        velocityX = 0;
        velocityY = 0;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointValue that = (PointValue) o;

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(that.velocityX, velocityX) != 0) return false;
        if (Float.compare(that.velocityY, velocityY) != 0) return false;
        if (Float.compare(that.targetX, targetX) != 0) return false;
        if (Float.compare(that.targetY, targetY) != 0) return false;
        if (Float.compare(that.x, x) != 0) return false;
        if (Float.compare(that.y, y) != 0) return false;
        return Arrays.equals(label, that.label);
    }

    public void interpolate(float progress) {
        // With targetX 10, velocityX 4 and progress 0.5, x becomes 12; progress 0 puts the point
        // back on its target.
        x = targetX + velocityX * progress;
        y = targetY + velocityY * progress;
    }

    @Override
    public int hashCode() {
        // Both +0.0f and -0.0f compare equal to +0.0f here, so either one adds 0 to the hash.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        result = 31 * result + (targetX != +0.0f ? Float.floatToIntBits(targetX) : 0);
        result = 31 * result + (targetY != +0.0f ? Float.floatToIntBits(targetY) : 0);
        result = 31 * result + (velocityX != +0.0f ? Float.floatToIntBits(velocityX) : 0);
        result = 31 * result + (velocityY != +0.0f ? Float.floatToIntBits(velocityY) : 0);
        result = 31 * result + (label != null ? Arrays.hashCode(label) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PointValue [x=" + x + ", y=" + y + "]";
    }
}
