/*
 * A two-item toggle filter built from an inflated layout, where tapping an item flips its
 * selection and clears the other, so at most one item is selected at a time. The selected state is
 * also copied onto each item's child views with ids tv and iv, so their state-based drawables
 * follow it. After every tap the listener receives the code from getCurrentSelect: 1 when nothing
 * is selected, 2 for the first item and 3 for the second.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.R;

public class MatchLibFilterView extends FrameLayout {
    /**
     * One listener serves both items; casting v to ViewGroup holds because initView registers it
     * only on the two item groups.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggling instead of forcing true lets a second tap on the selected item clear it,
            // which reports code 1.
            setGroupSelected((ViewGroup) v, !v.isSelected());
            // Clearing the other item after the toggle keeps the choice exclusive; e.g. first
            // selected, tap second: second becomes true, first false, code 3.
            if (v == firstItem) {
                setGroupSelected(secondItem, false);
            } else if (v == secondItem) {
                setGroupSelected(firstItem, false);
            }
            // The listener is optional and also fires when a tap deselects.
            if (selectedListener != null) {
                selectedListener.onSelectedChanged(getCurrentSelect());
            }
        }
    };
    private ViewGroup firstItem;
    private ViewGroup secondItem;
    private SelectedChangeListener selectedListener;

    public MatchLibFilterView(@NonNull Context context) {
        super(context);
        initView();

    }

    public MatchLibFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MatchLibFilterView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // attachToRoot is true, so the layout becomes this view's child and findViewById below can
        // find item1 and item2.
        LayoutInflater.from(getContext()).inflate(R.layout.item_match_lib_filter_group, this,true);
        firstItem = findViewById(R.id.item1);
        secondItem = findViewById(R.id.item2);

        firstItem.setOnClickListener(clickListener);
        secondItem.setOnClickListener(clickListener);
    }


    /**
     * A null group is ignored, but a non-null group must contain views with ids tv and iv, because
     * their setSelected calls are not null-checked.
     */
    private void setGroupSelected(ViewGroup group, boolean selected) {
        if (group != null) {
            group.setSelected(selected);
            View tv = group.findViewById(R.id.tv);
            tv.setSelected(selected);
            View iv = group.findViewById(R.id.iv);
            iv.setSelected(selected);
        }
    }

    public int getCurrentSelect() {
        if (firstItem.isSelected()) {
            return 2;
        } else if (secondItem.isSelected()) {
            return 3;
        } else {
            return 1;
        }
    }

    public void setSelectedChangeListener(SelectedChangeListener listener) {
        selectedListener = listener;
    }

    public interface SelectedChangeListener {
        void onSelectedChanged(int currSelect);
    }


}
