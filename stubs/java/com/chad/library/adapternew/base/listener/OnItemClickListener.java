// Stand-in for BaseRecyclerViewAdapterHelper 3.x, relocated copy (not served under this package): row click listener.
package com.chad.library.adapternew.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapternew.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
