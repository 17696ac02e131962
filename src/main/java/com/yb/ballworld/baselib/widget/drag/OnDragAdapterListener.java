/*
 * A callback pair for drag-capable rows that takes the BaseViewHolder and position of the row
 * pressed or long-pressed.
 */
package com.yb.ballworld.baselib.widget.drag;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 可拖动列表的行被按下/长按时回调，长按时调用方一般 ItemTouchHelper.startDrag(holder)。
 */
public interface OnDragAdapterListener {
    void onPress(BaseViewHolder holder, int position);

    void onLongPress(BaseViewHolder holder, int position);
}
