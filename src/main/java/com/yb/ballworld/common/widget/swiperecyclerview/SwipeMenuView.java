/*
 * A horizontal linear layout rebuilt from a SwipeMenu. Each item becomes a centered 15sp TextView
 * whose text, colors and size come from the item, and a click reports that item's index to the
 * listener.
 */
package com.yb.ballworld.common.widget.swiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevio.sports.SwipeMenu;
import com.belnevio.sports.SwipeMenuItem;

/**
 * 侧滑菜单的一排按钮：由菜单（SwipeMenu）的各项生成，点按钮回调 OnMenuItemClick(第几项)。
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void createMenu(SwipeMenu menu, OnMenuItemClick listener) {
        // Old buttons are removed first, so calling createMenu again replaces the row, and a null
        // menu leaves it empty.
        removeAllViews();
        if (menu == null) {
            return;
        }
        for (int i = 0; i < menu.getItems().size(); i++) {
            SwipeMenuItem item = menu.getItems().get(i);
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(item.getTitle());
            tv.setTextColor(item.getTitleColor());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setBackgroundColor(item.getBackgroundColor());
            // The index is copied into a final local so that each click lambda reports its own
            // item's index.
            final int index = i;
            tv.setOnClickListener(v -> {
                // A null listener is allowed; clicks then do nothing.
                if (listener != null) {
                    listener.onClick(index);
                }
            });
            // Each item's width and height are passed unchanged as the button's layout size.
            addView(tv, new LayoutParams(item.getWidth(), item.getHeight()));
        }
    }

    public interface OnMenuItemClick {
        void onClick(int index);
    }
}
