// Stand-in for BaseRecyclerViewAdapterHelper 3.x, relocated copy (not served under this package): click listener of the child views named by addChildClickViewIds.
package com.chad.library.adapternew.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapternew.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
