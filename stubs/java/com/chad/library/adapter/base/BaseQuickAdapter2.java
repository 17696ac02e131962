// Stand-in for BaseRecyclerViewAdapterHelper 2.x, local fork (not served): BaseQuickAdapter whose rows fall back to an empty MyTempView when no layout is set.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseQuickAdapter2<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseQuickAdapter2(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (mLayoutResId == 0) {
            return createBaseViewHolder(new MyTempView(parent.getContext()));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
