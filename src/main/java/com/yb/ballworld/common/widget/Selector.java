/*
 * A row of single-choice items that shows the chosen child through View.setSelected. Children come
 * from the layout, wired in onFinishInflate, or from setItems. Every rebuild runs init, which
 * attaches index-based click listeners and repaints the selection. currentSelected is the only
 * selection state, and showSelected derives every child's state from it. The listener is called
 * only on clicks and setSelectItem.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

import java.util.List;

/**
 * 横排单选切换（如"最新/最热"、"10场/20场"）：子视图可在 xml 里写好后 init()，也可 setItems 用条目布局生成。
 * 选中项 setSelected(true)。点击或 setSelectItem 选中并回调 onItem；setSelectItemNoAction / setSelectItem2 只改选中不回调。
 */
public class Selector extends LinearLayout {
    private OnItemClickListener listener;
    private int currentSelected = -1;

    public Selector(Context context) {
        this(context, null);
    }

    public Selector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Selector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinearLayout starts horizontal; an orientation the layout names (a column of items) is kept.
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the xml children exist, so items written in the layout are clickable
        // without calling init.
        init();
    }

    /** 给现有的每个子视图挂上点击 */
    public void init() {
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            // Clicking an item that is already selected calls setSelectItem again, so the listener
            // fires on every click.
            getChildAt(i).setOnClickListener(v -> setSelectItem(index));
        }
        showSelected();
    }

    public void setItems(List<String> items) {
        // A null list becomes an empty array, which removes all items.
        setItems(R.layout.common_item_selector, items == null ? new String[0] : items.toArray(new String[0]));
    }

    /** 用 layoutId（根为 TextView）为每个文字生成一项 */
    public void setItems(int layoutId, String... items) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String item : items) {
            View v = inflater.inflate(layoutId, this, false);
            if (v instanceof TextView) {
                ((TextView) v).setText(item);
            }
            // Inflating with this as parent gives LinearLayout params. A width of 0 in the item
            // layout gets weight 1, so items share the row equally.
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (lp.width == 0) {
                lp.weight = 1;
            }
            addView(v, lp);
        }
        // A selection still inside the new item count is kept. For example, index 3 after setting
        // 2 items becomes -1.
        if (currentSelected >= getChildCount()) {
            currentSelected = -1;
        }
        init();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectItem(int index) {
        setSelectItemNoAction(index);
        // The range check guards only the callback. The index is still stored, and showSelected
        // then marks no child.
        if (listener != null && index >= 0 && index < getChildCount()) {
            listener.onItem(index);
        }
    }

    public void setSelectItemNoAction(int index) {
        currentSelected = index;
        showSelected();
    }

    /** 选中但不回调（如数据刷新后恢复原选项） */
    public void setSelectItem2(int index) {
        setSelectItemNoAction(index);
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    /** 清掉选中和监听（列表复用时重新绑定前调用） */
    public void reset() {
        listener = null;
        currentSelected = -1;
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one child is selected when currentSelected is in range, and none otherwise.
            getChildAt(i).setSelected(i == currentSelected);
        }
    }

    public interface OnItemClickListener {
        void onItem(int index);
    }
}
