/*
 * Base for a horizontal RecyclerView of T items. The constructor either reuses the adapter already
 * on the view, or installs a horizontal LinearLayoutManager and a new AnchorGroupAdapter with an
 * optional header. Subclasses supply the layout ids, the header setup and the per-item binding
 * through the abstract methods, and AnchorGroupAdapter forwards each bind to convert2. The
 * callback is kept so subclasses can report clicks.
 */
package com.yb.ballworld.main.ui.adapter.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ItemClickHandler;

import java.util.List;

public abstract class HorizentalRecycleViewGroupHelper<T> {
    protected RecyclerView recyclerView;
    protected HorizentalRecycleViewGroupHelper<T>.AnchorGroupAdapter adapter;
    protected Context context;
    protected ItemClickHandler<T> callback;

    public HorizentalRecycleViewGroupHelper(RecyclerView recyclerView, List<T> list, ItemClickHandler<T> callback) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.callback = callback;
        // An existing adapter is cast to AnchorGroupAdapter, as one set by an earlier helper on
        // the same view. Only its data is replaced, so the layout manager and header are not set
        // up again.
        if (recyclerView.getAdapter() != null) {
            adapter = (AnchorGroupAdapter) recyclerView.getAdapter();
            adapter.setNewData(list);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new AnchorGroupAdapter(getItemLayoutId(), list);
            // A header id of 0 means no header. The abstract methods run from this constructor, so
            // overrides execute before any subclass fields are assigned.
            if (getHeaderLayoutId() != 0) {
                View headerView = LayoutInflater.from(context).inflate(getHeaderLayoutId(), recyclerView, false);
                initHeaderView(headerView);
                if (headerView != null) {
                    adapter.addHeaderView(headerView);
                }
            }
            recyclerView.setAdapter(adapter);

        }
    }

    public abstract int getHeaderLayoutId();

    public abstract int getItemLayoutId();

    public abstract void initHeaderView(View view);

    public abstract void convert2(BaseViewHolder helper, T item, int position);

    /**
     * Declared as an inner, non-static class so its convert can call the enclosing helper's
     * convert2.
     */
    public class AnchorGroupAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public AnchorGroupAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, T item, int position) {
            convert2(helper, item, position);
        }
    }
}
