/*
 * Drops clicks arriving within 500 ms of the last accepted one and hands the rest to
 * onSingleClick.
 */
package com.belnevio.sports;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so an accepted click on any listener blocks clicks on every other instance for 500
     * ms.
     */
    private static long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 500) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }
}
