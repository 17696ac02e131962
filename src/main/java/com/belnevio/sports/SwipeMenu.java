/*
 * Holds the ordered items of one row's swipe menu.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单（左或右）：addMenuItem(item) 加一项，按加入顺序从内向外排。
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getItems() {
        // Returns the live list, so callers' changes affect the menu.
        return items;
    }
}
