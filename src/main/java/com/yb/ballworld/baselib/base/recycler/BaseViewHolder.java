/*
 * Caches the bound item so that the click listener, set once in the constructor, can pass it to
 * onItemClick; a click before the first bind is ignored because data is still null. The inflating
 * constructor delegates to the View constructor. setText, setVisible, setGone and
 * setViewSelectedStatus look up the view by id on every call and do nothing when the id is missing
 * (or, for setText, when the view is not a TextView).
 */
package com.yb.ballworld.baselib.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerAdapter 的行：创建时调一次 onBindView，每次绑定调 onBindData，点击整行调 onItemClick。
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final Context context;
    private T data;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        itemView.setOnClickListener(v -> {
            if (data != null) {
                onItemClick(data);
            }
        });
        // onBindView runs before a subclass's constructor body and field initializers, so any
        // subclass field assigned there or in its declaration is still at its default inside
        // onBindView.
        onBindView(context);
    }

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        this(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * Package-private and final, so within this package only BaseRecyclerAdapter binds items.
     * Storing the item before onBindData keeps the click target in step with what is shown.
     */
    final void bind(T t) {
        data = t;
        onBindData(t);
    }

    /** 行视图建好后调一次，在这里找控件、设固定的东西 */
    protected void onBindView(Context context) {
    }

    public abstract void onBindData(T t);

    protected void onItemClick(T t) {
    }

    public Context getContext() {
        return context;
    }

    public View findView(int id) {
        // findViewById runs on every call with no caching, so helpers used inside onBindData
        // repeat the lookup on every bind.
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        View v = findView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public void setVisible(int id) {
        View v = findView(id);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public void setGone(int id) {
        View v = findView(id);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    public void setImageResource(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    /** 设控件的选中态，返回 selected */
    public boolean setViewSelectedStatus(int id, boolean selected) {
        View v = findView(id);
        if (v != null) {
            v.setSelected(selected);
        }
        // Returns the argument even when no view was found, so the result does not confirm that
        // anything changed.
        return selected;
    }
}
