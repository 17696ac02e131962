/*
 * Extracts the pointer index packed into a MotionEvent action value.
 */
package com.belnevio.sports;

import android.view.MotionEvent;

/**
 * 多点触控的辅助计算。
 */
public final class PointerUtils {
    private PointerUtils() {
    }

    /**
     * 从 action 中取出触点下标（ACTION_POINTER_DOWN / UP 时有效）。
     */
    public static int getActionIndex(int action) {
        // For example, 0x0105 (pointer down for index 1) masks to 0x0100 and shifts by 8 to give
        // 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
