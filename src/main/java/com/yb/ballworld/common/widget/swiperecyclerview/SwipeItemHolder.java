/*
 * A plain RecyclerView.ViewHolder subclass that adds nothing beyond holding the row's item view.
 */
package com.yb.ballworld.common.widget.swiperecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑列表的一行（点行内子控件时随位置交给 ItemActionListener2）。
 */
public class SwipeItemHolder extends RecyclerView.ViewHolder {

    public SwipeItemHolder(@NonNull View itemView) {
        super(itemView);
    }
}
