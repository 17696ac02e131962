/*
 * Animates a chart's viewport from a start rectangle to an end rectangle with one reused
 * ValueAnimator running from 0 to 1. Each update linearly interpolates the four edges into a
 * shared currentViewport and pushes it to the chart. When the animation ends, the chart gets the
 * exact end viewport and the listener is notified.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import lecho.lib.hellocharts.model.Viewport;

@SuppressLint({"NewApi"})
public class ViewportAnimator implements ChartViewportListener, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;
    private Viewport currentViewport = new Viewport();
    private Viewport endViewport = new Viewport();
    // Never null, because a null listener is swapped for an EmptyAnimationListener; the callbacks
    // therefore need no null check.
    private ActionListener2 listener = new EmptyAnimationListener();
    private final AppContext2 chartView;
    private Viewport startViewport = new Viewport();

    public ViewportAnimator(AppContext2 appContext2) {
        this.chartView = appContext2;

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setDuration(300L);
    }

    @Override
    public void onInvalidate() {
        // On a running animator, cancel also fires onAnimationEnd, so the chart still jumps to the
        // end viewport and onFinish runs.
        animator.cancel();
    }


    @Override
    public void onSelectedPoint(ActionListener2 animationListener) {
        if (animationListener == null) {
            this.listener = new EmptyAnimationListener();
        } else {
            this.listener = animationListener;
        }
    }

    @Override
    public void onViewportChanged(Viewport start, Viewport end) {
        startViewport.set(start);
        endViewport.set(end);
        // Resets the duration to 300 ms because onViewportAnimated may have left a custom duration
        // on the shared animator.
        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public void onViewportAnimated(Viewport start, Viewport end, long duration) {
        startViewport.set(start);
        endViewport.set(end);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animator2) {
    }

    @Override
    public void onAnimationEnd(Animator animator2) {
        this.chartView.setCurrentViewport(this.endViewport);
        this.listener.onFinish();
    }

    @Override
    public void onAnimationRepeat(Animator animator2) {
    }

    @Override
    public void onAnimationStart(Animator animator2) {
        this.listener.onStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // For example, left going from 0 to 10 at fraction 0.25 gives 2.5; the other edges follow
        // the same formula.
        float left = this.startViewport.left + (this.endViewport.left - this.startViewport.left) * animatedFraction;
        float top = this.startViewport.top + (this.endViewport.top - this.startViewport.top) * animatedFraction;
        float right = this.startViewport.right + (this.endViewport.right - this.startViewport.right) * animatedFraction;
        float bottom = this.startViewport.bottom + (this.endViewport.bottom - this.startViewport.bottom) * animatedFraction;
        this.currentViewport.set(left, top, right, bottom);
        this.chartView.setCurrentViewport(this.currentViewport);
    }
}
