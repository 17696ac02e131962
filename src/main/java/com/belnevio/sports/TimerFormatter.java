/*
 * Formats a timer's time by calling CommonUtils.formatTimeAgo with the context from ResUtils.
 */
package com.belnevio.sports;

import com.yb.ballworld.information.widget.TimerTextView;

public class TimerFormatter implements TimerTextView.TimeFormatter {
    @Override
    public String formatTime(long time) {
        return CommonUtils.formatTimeAgo(time, ResUtils.getContext());
    }
}
