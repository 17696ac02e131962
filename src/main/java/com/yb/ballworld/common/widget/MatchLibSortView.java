/*
 * A sort toggle driven by taps, with state 0 meaning unsorted and 1 and 2 meaning the two sort
 * directions. Each tap moves 0 to 1, 1 to 2 and 2 to 1, so once sorting starts, taps only
 * alternate between the directions. setState swaps the icon background and notifies the listener
 * only for states 1 and 2; state 0 is applied silently and any other value is ignored. Click
 * listeners from outside are discarded, so this cycle cannot be replaced.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.R;

public class MatchLibSortView extends FrameLayout {
    private ImageView stateIcon;
    private int state = 0;
    private StateChangedListener stateListener;

    public MatchLibSortView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MatchLibSortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MatchLibSortView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_match_lib_sort_layout, this, true);
        stateIcon = findViewById(R.id.iv);
        // super is needed here because the override below drops every listener; calling
        // this.setOnClickListener would register nothing.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps never return to 0; only an external setState(0) resets to unsorted.
                if (state == 0) {
                    setState(1);
                } else if (state == 1) {
                    setState(2);
                } else if (state == 2) {
                    setState(1);
                }

            }
        });
    }

    // 点击由内部处理，忽略外部设置的监听
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
    }

    public int getCurrentState() {
        return state;
    }

    /**
     * 设置当前状态，0 不排序，1 和 2 为两种排序方向
     */
    public void setState(int state) {
        // State 0 returns before the listener call, so a reset does not notify.
        if (state == 0) {
            this.state = state;
            stateIcon.setBackgroundResource(R.drawable.icon_shangxia_1);
            return;
        } else if (state == 1) {
            this.state = state;
            stateIcon.setBackgroundResource(R.drawable.icon_shangxia_3);
            // Without a listener the method returns early, so the shared notification below is
            // reached only for states 1 and 2 with a listener set.
            if (stateListener == null) {
                return;
            }
        } else if (state == 2) {
            this.state = state;
            stateIcon.setBackgroundResource(R.drawable.icon_shangxia_2);
            if (stateListener == null) {
                return;
            }
        } else {
            // Out-of-range values leave both state and icon unchanged.
            return;
        }
        stateListener.onChanged(this.state);
    }

    public void setStateChangedListener(StateChangedListener listener) {
        stateListener = listener;
    }

    public interface StateChangedListener {
        void onChanged(int state);
    }

}
