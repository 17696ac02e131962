/*
 * Remembers the resource ids behind a TextView's colours and compound drawables so they can be
 * reloaded for the current skin. init reads them once from the layout attributes;
 * applyTextAppearance re-reads an appearance, and refreshSkin reapplies the colours.
 * getCompoundDrawables and refreshSkin both pass each id through filterLeadingOne and treat 0 as
 * nothing to reload.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字控件的换肤助手（PowerTextView 用）：记下 xml 与文字外观里的文字颜色、提示颜色和四个方向图片
 * （drawableStart/End 按左右算）的资源 id，换肤时按当前皮肤重新取颜色与图片。
 */
public class CompatPowerTextHelper extends IntUtils {
    private final TextView view;
    private int textColorResId;
    private int hintColorResId;
    /** 左、上、右、下（与 getCompoundDrawables 的顺序相同） */
    private final int[] drawableResIds = new int[4];

    public CompatPowerTextHelper(TextView view) {
        this.view = view;
    }

    /**
     * Reads one attribute as a resource id, giving 0 when it is unset, and the finally block
     * recycles the TypedArray even if the read throws.
     */
    private static int resourceId(Context context, AttributeSet attrs, int attr, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr}, defStyleAttr, 0);
        try {
            return a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        // The appearance is read before the direct attributes, so a textColor set on the view
        // itself wins.
        int appearance = resourceId(context, attrs, android.R.attr.textAppearance, defStyleAttr);
        if (appearance != 0) {
            readAppearance(context, appearance);
        }
        int textColor = resourceId(context, attrs, android.R.attr.textColor, defStyleAttr);
        // Only a non-zero id overwrites, so a colour from the appearance survives when the view
        // sets none.
        if (textColor != 0) {
            textColorResId = textColor;
        }
        int hintColor = resourceId(context, attrs, android.R.attr.textColorHint, defStyleAttr);
        if (hintColor != 0) {
            hintColorResId = hintColor;
        }
        // Unlike the colours, these slots are overwritten unconditionally and hold 0 when the
        // attribute is absent.
        drawableResIds[0] = resourceId(context, attrs, android.R.attr.drawableLeft, defStyleAttr);
        drawableResIds[1] = resourceId(context, attrs, android.R.attr.drawableTop, defStyleAttr);
        drawableResIds[2] = resourceId(context, attrs, android.R.attr.drawableRight, defStyleAttr);
        drawableResIds[3] = resourceId(context, attrs, android.R.attr.drawableBottom, defStyleAttr);
        // Start and end are stored in the left and right slots and take precedence when set, e.g.
        // drawableStart=a with drawableLeft=b stores a in slot 0. Layout direction is not
        // considered.
        int start = resourceId(context, attrs, android.R.attr.drawableStart, defStyleAttr);
        if (start != 0) {
            drawableResIds[0] = start;
        }
        int end = resourceId(context, attrs, android.R.attr.drawableEnd, defStyleAttr);
        if (end != 0) {
            drawableResIds[2] = end;
        }
    }

    private void readAppearance(Context context, int resid) {
        // getResourceId defaults to the current id, so an appearance without this attribute keeps
        // the earlier value.
        TypedArray a = context.obtainStyledAttributes(resid, new int[]{android.R.attr.textColor});
        try {
            textColorResId = a.getResourceId(0, textColorResId);
        } finally {
            a.recycle();
        }
        a = context.obtainStyledAttributes(resid, new int[]{android.R.attr.textColorHint});
        try {
            hintColorResId = a.getResourceId(0, hintColorResId);
        } finally {
            a.recycle();
        }
    }

    /** 文字外观换了：记下它的颜色并按皮肤设上。 */
    public void applyTextAppearance(Context context, int resid) {
        readAppearance(context, resid);
        refreshSkin();
    }

    /** 四个方向的图片：有资源 id 的按当前皮肤重新取，取不到的保留控件现有的。 */
    public Drawable[] getCompoundDrawables() {
        // Starts from the view's current drawables, so any slot that cannot be reloaded keeps what
        // is shown now.
        Drawable[] drawables = view.getCompoundDrawables();
        for (int i = 0; i < 4; i++) {
            int id = filterLeadingOne(drawableResIds[i]);
            if (id != 0) {
                Drawable drawable = SkinDrawableLoader.getDrawable(view.getContext(), id);
                if (drawable != null) {
                    drawables[i] = drawable;
                }
            }
        }
        return drawables;
    }

    /** 按当前皮肤重设文字颜色与提示颜色。 */
    public void refreshSkin() {
        int textColor = filterLeadingOne(textColorResId);
        if (textColor != 0) {
            // A null colour list leaves the existing text colour untouched.
            ColorStateList colors = ColorUtils2.getColorStateList(view.getContext(), textColor);
            if (colors != null) {
                view.setTextColor(colors);
            }
        }
        int hintColor = filterLeadingOne(hintColorResId);
        if (hintColor != 0) {
            ColorStateList colors = ColorUtils2.getColorStateList(view.getContext(), hintColor);
            if (colors != null) {
                view.setHintTextColor(colors);
            }
        }
    }
}
