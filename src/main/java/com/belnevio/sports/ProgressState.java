/*
 * A plain holder for speed, index, maxProgress and progress values with accessors. Nothing in this
 * class computes or links these values.
 */
package com.belnevio.sports;

public class ProgressState {

    private float speed;
    private int index;
    private float maxProgress;
    private float progress;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getProgress() {
        return progress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }
}
