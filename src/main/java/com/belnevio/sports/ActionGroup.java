/*
 * Holds a list of ColumnValue items and applies one step to every item: recycleAll calls advance,
 * and setProgressAll calls interpolate with the same fraction. After construction the list is
 * never null, because setItems replaces null with an empty list. Each group creates its own
 * CharTokenizer as its strategy.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class ActionGroup {

    private List<ColumnValue> items;

    private boolean running = false;

    private boolean paused = false;

    private CharScanner strategy;

    public ActionGroup() {
        strategy = new CharTokenizer();
        items = new ArrayList<>();
    }

    public ActionGroup(List<ColumnValue> items) {
        strategy = new CharTokenizer();
        setItems(items);
    }

    public void recycleAll() {
        for (ColumnValue item : items) {
            item.advance();
        }
    }

    public CharScanner getStrategy() {
        return strategy;
    }

    public List<ColumnValue> getItems() {
        return items;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * 设置对象列表
     *
     * @param items 对象列表，为 null 时使用空列表
     * @return 当前的对象引用
     */
    public ActionGroup setItems(List<ColumnValue> items) {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // appear in the group.
        this.items = items == null ? new ArrayList<ColumnValue>() : items;
        return this;
    }

    public void setProgressAll(float fraction) {
        for (ColumnValue item : items) {
            item.interpolate(fraction);
        }
    }
}
