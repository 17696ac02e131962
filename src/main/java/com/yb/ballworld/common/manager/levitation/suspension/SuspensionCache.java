/*
 * Synchronized singleton map from item id to item, which LinkedHashMap keeps in insertion order.
 */
package com.yb.ballworld.common.manager.levitation.suspension;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 浮窗列表（按加入顺序，同一 id 只留一项）；上限由调用方检查。
 */
public class SuspensionCache {
    private static final SuspensionCache INSTANCE = new SuspensionCache();
    private final Map<String, SuspensionItem> items = new LinkedHashMap<>();

    public static SuspensionCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(SuspensionItem item) {
        if (item != null && item.getId() != null) {
            // Items without an id are dropped; adding an existing id again replaces the item but
            // keeps its original position.
            items.put(item.getId(), item);
        }
    }

    public synchronized void remove(String id) {
        items.remove(id);
    }

    public synchronized boolean contains(String id) {
        return items.containsKey(id);
    }

    /**
     * Same check as contains.
     */
    public synchronized boolean containsId(String id) {
        return items.containsKey(id);
    }

    public synchronized int getCount() {
        return items.size();
    }
}
