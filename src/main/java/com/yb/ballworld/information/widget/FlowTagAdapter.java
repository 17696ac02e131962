/*
 * Owns a copy of a tag list and builds one styled TextView per tag for FlowTagLayout. A layout
 * attached through attach rebuilds its children whenever setTags changes the data.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.IndexLableDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签的数据：标签可以是文字或资讯标签（IndexLableDetailBean，显示它的名字）；
 * 换了数据就让所在的 FlowTagLayout 重新摆放。
 */
public class FlowTagAdapter<T> {
    private final Context context;
    private final List<T> tags = new ArrayList<>();
    private FlowTagLayout layout;

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    void attach(FlowTagLayout layout) {
        this.layout = layout;
    }

    public void setTags(List<T> newTags) {
        // The tags are copied into this adapter's own list, and a null list simply clears it.
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
        // With no layout attached yet, nothing is rebuilt; FlowTagLayout.setAdapter reloads the
        // tags when it attaches.
        if (layout != null) {
            layout.reload();
        }
    }

    public int getCount() {
        return tags.size();
    }

    /** 第 position 个标签的文字 */
    public String getText(int position) {
        T tag = tags.get(position);
        // Non-bean tags show String.valueOf, so a null tag is shown as the text "null".
        return tag instanceof IndexLableDetailBean ? ((IndexLableDetailBean) tag).getLable() : String.valueOf(tag);
    }

    View createView(int position) {
        TextView tv = new TextView(context);
        tv.setText(getText(position));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(context.getResources().getColor(R.color.color_505B71));
        tv.setGravity(Gravity.CENTER);
        // Converts 10dp of side padding and 4dp of vertical padding to pixels; at density 3 that
        // gives 30 and 12.
        int h = Math.round(10 * context.getResources().getDisplayMetrics().density);
        int v = Math.round(4 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(h, v, h, v);
        tv.setBackgroundResource(R.drawable.shape_info_sort_normal);
        return tv;
    }
}
