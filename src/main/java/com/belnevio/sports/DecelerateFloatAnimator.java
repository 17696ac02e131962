/*
 * Polled animation of a float from 0 toward a target over 200 ms with a decelerating curve. start
 * records the time and resets the value, then the caller calls update each frame and reads
 * getValue until update returns false.
 */
package com.belnevio.sports;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class DecelerateFloatAnimator {
    private float value;
    private long startTime;
    private float target;
    private boolean finished = true;

    private Interpolator interpolator = new DecelerateInterpolator();
    private long duration = 200;

    public DecelerateFloatAnimator(Context context) {
    }

    /**
     * Returns true while running; the first call at or past the duration snaps value to target and
     * returns false, and later calls keep returning false.
     */
    public boolean update() {
        if (finished) {
            return false;
        }
        long currentTime = SystemClock.elapsedRealtime() - startTime;
        if (currentTime >= duration) {
            finished = true;
            value = target;
            return false;
        }
        // For example, 100 ms into 200 gives fraction 0.5, which the default
        // DecelerateInterpolator maps to 0.75, so value becomes 0.75 × target.
        float fraction = currentTime * 1.0F / duration;
        value = interpolator.getInterpolation(fraction) * target;
        return true;
    }
    /**
     * Setting true stops updates and leaves value where it was; setting false resumes against the
     * old startTime.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public float getValue() {
        return value;
    }

    public void start(float target) {
        this.startTime = SystemClock.elapsedRealtime();
        this.target = target;
        finished = false;
        value = 0F;
    }
}
