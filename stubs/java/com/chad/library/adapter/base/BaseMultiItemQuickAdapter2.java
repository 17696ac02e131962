// Stand-in for BaseRecyclerViewAdapterHelper 2.x, local fork (not served): BaseMultiItemQuickAdapter whose rows of an unregistered type become an empty MyTempView.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnevio.sports.ItemTypeProvider2;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter2<T extends ItemTypeProvider2, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public BaseMultiItemQuickAdapter2(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (!hasLayout(viewType)) {
            return createBaseViewHolder(new MyTempView(parent.getContext()));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
