/*
 * Callback for an action on a child view of a swipe list item, given its holder and position.
 */
package com.belnevio.sports;

public interface ItemActionListener2 {
    void onItemChildAction(com.yb.ballworld.common.widget.swiperecyclerview.SwipeItemHolder holder, int position);
}
