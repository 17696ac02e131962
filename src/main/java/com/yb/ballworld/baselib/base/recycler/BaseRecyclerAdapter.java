/*
 * Keeps its own ArrayList, filled by copying from the constructor list, setData or addAll, so
 * later changes to a caller's list do not reach the adapter. getAllData, however, returns the
 * internal list itself, and edits made through it send no notifications. onBindViewHolder passes
 * data.get(position) to BaseViewHolder.bind, which stores the item before calling onBindData, so a
 * row click always reports the item last bound to that row.
 */
package com.yb.ballworld.baselib.base.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单列表适配器：持有数据，子类在 onCreateHolder 里建 BaseViewHolder，绑定和点击交给 holder 的 onBindData / onItemClick。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public Context getContext() {
        return context;
    }

    public abstract BaseViewHolder<T> onCreateHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Final, so every holder is created through onCreateHolder and subclasses cannot bypass
        // it.
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getAllData() {
        return data;
    }

    /** 换成新数据并刷新 */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Notifies a full data-set change because the new list may differ anywhere; no per-item
        // diff is computed.
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        // Returning early on null or empty avoids notifying a zero-length insert.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old size is the first new position: with 3 items and 2 added,
        // notifyItemRangeInserted(3, 2) marks positions 3 and 4.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
