/*
 * Abstract callback that receives the clicked item and its position; onItemChildClick does nothing
 * unless a subclass overrides it.
 */
package com.yb.ballworld.score.ui.match.score.help;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnAnchorItemClickListener<T> {
    public abstract void onItemClick(T t, int position);

    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

    }
}
