/*
 * Turns an app bar's vertical offset into three states: expanded at offset 0, collapsed once the
 * offset reaches the total scroll range, and idle in between. onStateChanged is called only when
 * the state differs from the last one seen.
 */
package com.yb.ballworld.circle.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that falls between the limits produces no callback.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State newState;
        if (i == 0) {
            newState = State.EXPANDED;
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState);
            }

        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState);
            }

        } else {
            newState = State.IDLE;
            if (currentState != newState) {
                onStateChanged(appBarLayout, newState);
            }
        }
        currentState = newState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
