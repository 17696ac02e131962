/*
 * Holds a mutable pair of horizontal and vertical scale factors that defaults to 1 by 1. isScale
 * compares both with exact float equality, so a computed 0.99999 does not match 1. toString gives
 * a form like "1.0x1.0".
 */
package com.belnevio.sports;

/**
 * 缩放倍数
 */
public class ScaleFactor {
    private float scaleX;
    private float scaleY;

    public ScaleFactor() {
        this(1, 1);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public boolean isScale(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
