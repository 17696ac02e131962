/*
 * An image view that implements Checkable. setChecked stores the flag, mirrors it into the
 * selected state and adds state_checked to the drawable state. It plays a short scale-up only when
 * the state changes from off to on while the view is attached to a window.
 */
package com.yb.ballworld.common.widget.shinebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 关注/收藏星标：勾选态进 selected 与 state_checked（图用 selector 区分），由未选变选时弹一下。
 * 点击不自己切换，由调用方按接口结果 setChecked。
 */
public class ShineButton extends AppCompatImageView implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // This is computed before the field is overwritten, so calling setChecked(true) again, or
        // switching to false, never replays the pop.
        boolean turnedOn = checked && !this.checked;
        this.checked = checked;
        setSelected(checked);
        refreshDrawableState();
        // The pop starts at 60% scale and grows to full size over 250 ms; it is skipped for views
        // not attached to a window.
        if (turnedOn && isAttachedToWindow()) {
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which mergeDrawableStates writes into the
        // array only while checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
