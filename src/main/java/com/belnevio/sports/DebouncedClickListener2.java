/*
 * Debounces clicks. lastClickTime is static, so a click accepted on any instance blocks clicks on
 * every other instance for 500 ms.
 */
package com.belnevio.sports;

import android.view.View;

public abstract class DebouncedClickListener2 implements View.OnClickListener {

    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: clicks at 1000, 1400 and 1500 ms. The click at 1400 is dropped and the click at
        // 1500 is accepted. Only accepted clicks move lastClickTime.
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
