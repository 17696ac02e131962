/*
 * Maps item view types to layout ids. Subclasses compute a type for each item, register stores
 * type-to-layout pairs in a SparseIntArray created on first use, and getLayoutResId reads them
 * back.
 */
package com.belnevio.sports;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * 控制item 的类型 和layout
 */
public abstract class MultiTypeRegistry<T> {

    private SparseIntArray layoutIds;
    private boolean singleType;
    private boolean multiType;

    private void putLayout(int type, @LayoutRes int resLayoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }

        layoutIds.put(type, resLayoutId);
    }

    /**
     * Throws if the two register modes are mixed.
     */
    private void throwIfConflict(boolean modeConflict) {
        if (modeConflict) {
            throw new IllegalArgumentException("Don't mess two register mode");
        }
    }


    public final int getType(List<T> models, int position) {
        final T data = models.get(position);
        // A null item gets type -255 without calling getItemType.
        return data != null ? getItemType(data) :
            -255;
    }


    protected abstract int getItemType(T data);


    public final int getLayoutResId(int type) {
        // An unregistered type returns -404; register must have run at least once before this,
        // since layoutIds stays null until then.
        return layoutIds.get(type, -404);
    }

    @SuppressWarnings("unchecked")
    public MultiTypeRegistry register(int type, @LayoutRes int resLayoutId) {
        multiType = true;
        // Throws when singleType is set, so this register mode cannot be combined with the other
        // one.
        throwIfConflict(singleType);
        putLayout(type, resLayoutId);
        return this;
    }

}
