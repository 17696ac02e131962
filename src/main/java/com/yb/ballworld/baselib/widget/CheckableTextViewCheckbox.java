/*
 * Builds a horizontal row in code: the title, an optional subtitle that fills the remaining width,
 * and a 20dp check image at the end. The checked field drives both the image (common_checkbox_on
 * or common_checkbox_off) and the row's selected state through showChecked. setChecked and both
 * toggle methods go through showChecked. The three getters all return that same field.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

/**
 * 推送设置一行：标题、可选的副标题，右侧勾选框（开/关两种图），勾选态也进 selected。
 */
public class CheckableTextViewCheckbox extends LinearLayout {
    private final TextView titleView;
    private final TextView subTitleView;
    private final ImageView checkView;
    /**
     * Starts false, so a new row shows the off image.
     */
    private boolean checked;

    public CheckableTextViewCheckbox(Context context) {
        this(context, null);
    }

    public CheckableTextViewCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableTextViewCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(0xFF333333);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setTextColor(0xFF999999);
        // INVISIBLE rather than GONE keeps the subtitle's weighted space, so the check image stays
        // at the right edge even when there is no subtitle.
        subTitleView.setVisibility(INVISIBLE);
        // Width 0 with weight 1 takes all the space left after the title and the check image,
        // which pushes the image to the end.
        LayoutParams sub = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        sub.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        addView(subTitleView, sub);
        checkView = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        addView(checkView, new LayoutParams(size, size));
        // Applies the initial unchecked image and selected state.
        showChecked();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
        // Null or empty text hides the subtitle again while keeping its space.
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? INVISIBLE : VISIBLE);
    }

    /**
     * Unlike CheckableTextView, this always reapplies the image, even when the value has not
     * changed.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        showChecked();
    }

    public boolean isCheckedState() {
        return checked;
    }

    public boolean getCheckedState() {
        return checked;
    }

    public boolean isSwitchChecked() {
        return checked;
    }

    public void toggleChecked() {
        setChecked(!checked);
    }

    public void toggle() {
        setChecked(!checked);
    }

    private void showChecked() {
        checkView.setImageResource(checked ? R.drawable.common_checkbox_on : R.drawable.common_checkbox_off);
        // Calling setSelected on this LinearLayout also reaches its child views, so selectors
        // keyed on state_selected follow the checked value.
        setSelected(checked);
    }
}
