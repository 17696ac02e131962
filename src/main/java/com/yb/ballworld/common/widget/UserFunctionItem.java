/*
 * A relative-layout row showing one icon and one text. Both are read from XML attributes and
 * applied to an inflated layout. The setters update both the stored value and the on-screen view,
 * and the getters return the stored value.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

public class UserFunctionItem extends RelativeLayout {

    /**
     * These defaults hold only when no attributes are given; with attributes, a missing text
     * attribute leaves text null.
     */
    private String text = "";
    private Drawable icon = null;

    private TextView textView;
    private ImageView iconView;

    public UserFunctionItem(Context context) {
        super(context);
        init(context, null);
    }

    public UserFunctionItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public UserFunctionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserFunctionItem);
            if (typedArray != null) {
                text = typedArray.getString(R.styleable.UserFunctionItem_ufi_text);
                icon = typedArray.getDrawable(R.styleable.UserFunctionItem_ufi_icon);

            }
            // The typed array is recycled after reading, whether or not the values were found.
            typedArray.recycle();
        }

        initViews();
    }

    private void initViews() {
        removeAllViews();
        View v = View.inflate(getContext(), R.layout.view_user_function_item, this);
        iconView = v.findViewById(R.id.ufiIcon);
        textView = v.findViewById(R.id.ufiText);
        // A null text or icon shows nothing rather than failing.
        textView.setText(text);
        iconView.setImageDrawable(icon);
    }

    public Drawable getUfiIcon() {
        return icon;
    }

    public String getUfiText() {
        return text;
    }

    /**
     * The setters use views that the constructor has already inflated, so they work at any time
     * after construction.
     */
    public void setUfiIcon(Drawable icon) {
        this.icon = icon;
        iconView.setImageDrawable(icon);
    }

    public void setUfiText(String text) {
        this.text = text;
        textView.setText(text);
    }
}
