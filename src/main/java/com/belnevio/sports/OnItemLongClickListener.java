/*
 * Callback for a long press on a list item, given its view and position.
 */
package com.belnevio.sports;

import android.view.View;

/**
 * 类名：OnItemLongClickListener.java
 * 用途：Item长按事件监听器
 */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}
