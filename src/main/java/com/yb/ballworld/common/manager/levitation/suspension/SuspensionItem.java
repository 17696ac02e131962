/*
 * Immutable value set once in the constructor; only id and type have getters, and id is the key
 * SuspensionCache uses.
 */
package com.yb.ballworld.common.manager.levitation.suspension;

/**
 * 放进浮窗列表的一项（如一篇文章）：id、封面、标题、类型、加入时间。
 */
public class SuspensionItem {
    private final String id;
    private final String cover;
    private final String title;
    private final int type;
    private final long time;

    /**
     * No null checks here; an item with a null id is later skipped by SuspensionCache.add.
     */
    public SuspensionItem(String id, String cover, String title, int type, long time) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.type = type;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
