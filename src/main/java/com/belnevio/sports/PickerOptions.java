/*
 * Mutable settings holder for wheel pickers. Its public fields hold texts, colors, sizes,
 * listeners and behavior flags; the constructor fills in defaults and callers overwrite what they
 * need. The constructor argument only selects the layout resource. Fields not assigned there keep
 * Java defaults, so context, listeners, texts and text sizes start as null or 0.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

public class PickerOptions {
    public String labelThird;
    public Context context;
    public boolean isDialog;
    public TimeSelectListener timeSelectListener;
    public View.OnClickListener cancelClickListener;
    public IntTripleCallback optionsSelectListener;
    public ViewClickListener customListener;
    public boolean cyclic = false;
    public String submitText;
    public String cancelText;
    public String titleText;
    public int submitTextSize;
    public int cancelTextSize;
    public int titleTextSize;
    public int contentTextSize;
    public int outerTextColor;
    public int itemsVisibleCount;
    public int centerTextColor;
    public int lineSpacing;
    public int layoutResId;
    public float lineSpacingMultiplier;
    public int cancelColor;
    public boolean linkage = false;
    public String labelFirst;
    public String labelSecond;
    public boolean dialogMode;
    public int textColorOut;
    public int gravity;
    public int textColorCenter;
    public int visibleCount;
    public boolean centerLabel = false;
    public boolean rtl;
    public boolean dividerVisible = false;
    /**
     * Six independent flags, the first three true by default; this class never reads them itself.
     */
    public boolean[] selectedItems = new boolean[]{true, true, true, false, false, false};
    public boolean cancelable;
    public int textColorDivider;
    public boolean touchOutside;
    public boolean animated;
    public Typeface typeface;
    public int textGravity;
    public int lineColor;
    public WheelView.DividerType dividerType;
    public ViewGroup decorView;
    public int submitColor;
    public int titleColor;
    public int backgroundColor;
    public int dividerColor;

    public PickerOptions(int optionType) {
        this.dialogMode = false;
        this.animated = false;
        this.gravity = 17;
        this.submitColor = -16417281;
        this.cancelColor = -16417281;
        this.titleColor = -16777216;
        this.backgroundColor = -1;
        this.dividerColor = -657931;
        this.textGravity = 17;
        // itemsVisibleCount and visibleCount are separate fields with different defaults, 18 and
        // 9; setting one does not change the other.
        this.itemsVisibleCount = 18;
        this.lineSpacing = 18;
        this.lineColor = -5723992;
        this.textColorOut = -14013910;
        this.textColorCenter = -2763307;
        this.textColorDivider = -1;
        // A float factor, 1.6 by default, kept apart from the int lineSpacing.
        this.lineSpacingMultiplier = 1.6F;
        this.cancelable = true;
        this.touchOutside = false;
        this.typeface = Typeface.MONOSPACE;
        this.dividerType = WheelView.DividerType.FILL;
        this.visibleCount = 9;
        this.rtl = false;
        // Only optionType 1 selects the options layout; every other value, such as 0 or 2, gets
        // the time layout.
        if (optionType == 1) {
            this.layoutResId = R.layout.pickerview_options;
        } else {
            this.layoutResId = R.layout.pickerview_time;
        }
    }
}
