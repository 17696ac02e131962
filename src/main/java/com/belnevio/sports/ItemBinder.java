/*
 * Abstract per-item binder that supplies a layout resource, binds a view, fills it from an item
 * and position, and handles recycling.
 */
package com.belnevio.sports;

import android.view.View;

import androidx.annotation.LayoutRes;

public abstract class ItemBinder<T> {
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindView(View v);
    public abstract void bind(T item, int position);
    public abstract void onRecycle();
}
