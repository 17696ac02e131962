/*
 * A horizontal LinearLayout holding one WheelView that fills it. Most setters forward straight to
 * that wheel, and getOptionsWv1 exposes it for any option not wrapped here. The wheel's
 * item-selected callback becomes an OnOptionsSelectListener call carrying the first option's
 * position and data. T is the item type of both the wheel and the listener.
 */
package com.yb.ballworld.common.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

import java.util.List;

/**
 * 单列选项选择器：内含一个 WheelView（getOptionsWv1），各项设置转给它；选中变化经 OnOptionsSelectListener 回调
 * （只有第一列，第二、三列回调 -1 和 null）。
 */
public class OptionPickerView<T> extends LinearLayout {
    private final WheelView<T> optionsWv1;
    private com.belnevio.sports.OnOptionsSelectListener<T> listener;

    public OptionPickerView(Context context) {
        this(context, null);
    }

    public OptionPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        optionsWv1 = new WheelView<>(context);
        // Width 0 with weight 1 makes the wheel take the full width of this layout.
        addView(optionsWv1, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Registered once here. It reads the listener field each time it is called, so a listener
        // set later still receives selections, and nothing is reported while the field is null.
        optionsWv1.setOnItemSelectedListener((wheelView, data, position) -> {
            if (listener != null) {
                listener.onOptionsSelected(position, data, -1, null, -1, null);
            }
        });
    }

    public WheelView<T> getOptionsWv1() {
        return optionsWv1;
    }

    public void setData(List<T> data) {
        optionsWv1.setData(data);
    }

    /**
     * The wheel clamps the position, ignores the call while it has no data, and reports no
     * selection for it.
     */
    public void setOpt1SelectedPosition(int position) {
        optionsWv1.setSelectedItemPosition(position);
    }

    public T getOpt1SelectedData() {
        return optionsWv1.getSelectedItemData();
    }

    public void setTextSize(float size, boolean isSp) {
        optionsWv1.setTextSize(size, isSp);
    }

    public void setAutoFitTextSize(boolean autoFit) {
        optionsWv1.setAutoFitTextSize(autoFit);
    }

    public void setSelectedItemTextColorRes(@ColorRes int resId) {
        optionsWv1.setSelectedItemTextColorRes(resId);
    }

    public void setNormalItemTextColorRes(@ColorRes int resId) {
        optionsWv1.setNormalItemTextColorRes(resId);
    }

    public void setLineSpacing(float spacing, boolean isDp) {
        optionsWv1.setLineSpacing(spacing, isDp);
    }

    public void setVisibleItems(int count) {
        optionsWv1.setVisibleItems(count);
    }

    public void setShowDivider(boolean show) {
        optionsWv1.setShowDivider(show);
    }

    public void setDividerColorRes(@ColorRes int resId) {
        optionsWv1.setDividerColorRes(resId);
    }

    /**
     * The height is always read as dp here, unlike the size setters that take an isDp or isSp
     * flag.
     */
    public void setDividerHeight(float height) {
        optionsWv1.setDividerHeight(height, true);
    }

    public void setDividerPadding(float padding, boolean isDp) {
        optionsWv1.setDividerPadding(padding, isDp);
    }

    public void setResetSelectedPosition(boolean reset) {
        optionsWv1.setResetSelectedPosition(reset);
    }

    public void setOnOptionsSelectedListener(com.belnevio.sports.OnOptionsSelectListener<T> listener) {
        this.listener = listener;
    }

    /** 只关心文字的回调 */
    public interface OnOptionsSelectListener extends com.belnevio.sports.OnOptionsSelectListener<String> {
    }
}
