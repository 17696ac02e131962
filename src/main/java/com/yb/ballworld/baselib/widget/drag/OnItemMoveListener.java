package com.yb.ballworld.baselib.widget.drag;

/**
 * 拖动排序时由适配器实现：把 fromPosition 的项移到 toPosition。
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
