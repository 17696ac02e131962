/*
 * Feeds ItemTouchHelper the rules for reordering. Drags go four ways in a grid and only up or down
 * otherwise, swipes are disabled, and moves are allowed only between rows of the same view type.
 * Each accepted move is forwarded to the adapter when it implements OnItemMoveListener.
 */
package com.yb.ballworld.baselib.widget.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动排序：由调用方 startDrag 开始（不靠长按自动开始），不支持侧滑删除；移动时交给实现了 OnItemMoveListener 的适配器。
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // A swipe flag of 0 turns swiping off, so onSwiped is never reached.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Refusing moves across view types keeps items from being dropped among rows of a
        // different kind.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move happened; an adapter that lacks the
        // interface gets false, and the drag does not reorder.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(),
                    target.getAdapterPosition());
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returns false, so long presses do nothing here; drags begin only when code calls
        // startDrag.
        return false;
    }
}
