/*
 * Base for one row type in a multi-type list. Subclasses supply the view type, the layout and the
 * binding in convert. The adapter sets the shared context and data list, and forwards row clicks
 * and long presses.
 */
package com.belnevio.sports;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多类型列表里一种条目的提供者：给出类型、布局和绑定。
 * 由 ItemProviderRegistry 按 viewType 登记，列表适配器建行时取 layout()，绑定时调 convert()。
 */
public abstract class ItemProvider<T, V extends BaseViewHolder> {

    /** 由适配器在登记后填入 */
    public Context mContext;
    /**
     * Shared with the adapter; reading it before the adapter assigns it yields null.
     */
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** 整行点击；默认不处理 */
    public void onClick(V helper, T data, int position) {
    }

    /** 整行长按；返回 true 表示已处理 */
    public boolean onLongClick(V helper, T data, int position) {
        // Returning false tells the caller the long press was not consumed.
        return false;
    }
}
