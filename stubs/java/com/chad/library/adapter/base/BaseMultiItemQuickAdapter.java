// Stand-in for BaseRecyclerViewAdapterHelper 2.x, local fork (not served): one layout per item type, the type read from the row's ItemTypeProvider2.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.belnevio.sports.ItemTypeProvider2;

import java.util.List;

/**
 * Looks up the layout for each row's ItemTypeProvider2 type from those registered by addItemType;
 * with no types registered, getLayoutId gives TYPE_NOT_FOUND, where the library throws.
 */
public abstract class BaseMultiItemQuickAdapter<T extends ItemTypeProvider2, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /** 没有登记布局的类型 */
    public static final int TYPE_NOT_FOUND = -404;
    private static final int DEFAULT_VIEW_TYPE = -0xff;

    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    protected int getLayoutId(int viewType) {
        return layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
    }

    protected boolean hasLayout(int viewType) {
        return getLayoutId(viewType) != TYPE_NOT_FOUND;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }
}
