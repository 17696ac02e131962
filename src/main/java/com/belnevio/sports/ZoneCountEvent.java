/*
 * Event that pairs a tab's item count with the tab index, both set in the constructor; only the
 * count has a getter.
 */
package com.belnevio.sports;

/**
 * 个人空间页签回传给宿主页的条数
 */
public class ZoneCountEvent {
    private int count;
    private int index;

    public int getCount() {
        return count;
    }

    public ZoneCountEvent(int count, int index) {
        this.count = count;
        this.index = index;
    }
}
