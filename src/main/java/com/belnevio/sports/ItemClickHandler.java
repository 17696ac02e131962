/*
 * Contract for a horizontal list group: bindItem fills a row, and onItemChildClick handles taps on
 * a child view inside a row.
 */
package com.belnevio.sports;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 横向列表分组的点击：点了一项，或点了一项里的子控件（如预约按钮）。
 */
public interface ItemClickHandler<T> {

    void bindItem(T item, int position);

    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
