// Stand-in for BaseRecyclerViewAdapterHelper 2.x, local fork (not served): the empty placeholder row the fork's "2" adapters create when a row has no layout.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MyTempView extends View {

    public MyTempView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setVisibility(GONE);
    }
}
