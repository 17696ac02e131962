// Stand-in for BaseRecyclerViewAdapterHelper 2.x, local fork (not served): a multi-type adapter whose row types, layouts and binding come from the app's own ItemProviders.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ItemProvider;
import com.belnevio.sports.ItemProviderRegistry;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ItemProviderRegistry mProviderDelegate;
    private SparseArray<ItemProvider> providers;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** 子类构造完成后调用：登记各类型的提供者 */
    public void finishInitialize() {
        mProviderDelegate = new ItemProviderRegistry();
        registerItemProvider();
        providers = mProviderDelegate.getProviders();
    }

    /** 行数据对应的类型 */
    protected abstract int getViewType(T t);

    /** 在 mProviderDelegate 里登记提供者 */
    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item != null ? getViewType(item) : super.getDefItemViewType(position);
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemProvider provider = providers == null ? null : providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no ItemProvider registered for view type " + viewType);
        }
        return createBaseViewHolder(parent, provider.layout());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(@NonNull final V helper, final T item, final int position) {
        final ItemProvider<T, V> provider = providers == null ? null : providers.get(helper.getItemViewType());
        if (provider == null) {
            return;
        }
        provider.mContext = helper.itemView.getContext();
        provider.mData = getData();
        provider.convert(helper, item, position);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                provider.onClick(helper, item, position);
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return provider.onLongClick(helper, item, position);
            }
        });
    }
}
