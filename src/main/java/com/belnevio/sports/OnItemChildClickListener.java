package com.belnevio.sports;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapternew.base.BaseQuickAdapter;

/**
 * Called when a child view inside an adapter item is clicked; position is that item's adapter
 * position.
 */
public interface OnItemChildClickListener {

    /**
     * @param adapter   适配器
     * @param view      点击的view
     * @param position  对应的位置
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
