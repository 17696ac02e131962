/*
 * Keeps a final reference to the adapter passed at construction and returns it unchanged; no null
 * check is made.
 */
package com.belnevio.sports;

import com.chad.library.adapternew.base.BaseQuickAdapter;

/**
 * AdapterViewCreator 为某个列表适配器创建的附加模块，持有它所属的适配器。
 */
public class AdapterHolder {
    private final BaseQuickAdapter<?, ?> adapter;

    public AdapterHolder(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public BaseQuickAdapter<?, ?> getAdapter() {
        return adapter;
    }
}
