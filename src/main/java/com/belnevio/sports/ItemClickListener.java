/*
 * Callback that receives the tapped item and its position.
 */
package com.belnevio.sports;

/**
 * 列表或弹窗里的一项被点。
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);
}
