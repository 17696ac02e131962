/*
 * A horizontal row with a left icon, centre text, right text and right icon. It reads these from
 * XML attributes, inflates its layout into itself and hides each view that has no value. The two
 * public setters apply the same show-or-hide rule to any image or text view a caller passes in.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.R;

public class UserFunctionHorItem extends FrameLayout {

    private Drawable leftIcon;
    private Drawable rightIcon;
    private String centerText;
    private String rightText;

    private TextView centerTextView;
    private TextView rightTextView;
    private ImageView leftImageView;
    private ImageView rightImageView;

    public UserFunctionHorItem(Context context) {
        super(context);
        init(context, null);
    }

    public UserFunctionHorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserFunctionHorItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Without attributes, all four values stay null, so every part of the row starts hidden.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserFunctionHorItem);
            if (typedArray != null) {
                leftIcon = typedArray.getDrawable(R.styleable.UserFunctionHorItem_iv_left);
                rightIcon = typedArray.getDrawable(R.styleable.UserFunctionHorItem_iv_right);
                centerText = typedArray.getString(R.styleable.UserFunctionHorItem_tv_center_text);
                rightText = typedArray.getString(R.styleable.UserFunctionHorItem_tv_right_text);
                typedArray.recycle();
            }
        }
        initViews();
    }

    private void initViews() {
        // Clears any existing children before the layout is inflated into this frame.
        removeAllViews();
        // Inflating with this frame as the root attaches the layout and returns the frame, so the
        // lookups below search this item.
        View v = View.inflate(getContext(), R.layout.view_user_function_hor_item, this);
        centerTextView = v.findViewById(R.id.tv_center);
        rightTextView = v.findViewById(R.id.tv_right);
        leftImageView = v.findViewById(R.id.iv_left);
        rightImageView = v.findViewById(R.id.iv_right);
        setTextOrHide(centerTextView, centerText);
        setTextOrHide(rightTextView, rightText);
        setImageOrHide(leftImageView, leftIcon);
        setImageOrHide(rightImageView, rightIcon);
    }

    /**
     * 设置图标，空值就隐藏
     */
    public void setImageOrHide(ImageView imageView, Drawable icon) {
        // A null icon sets the view to GONE, so it takes no space. Otherwise the view is made
        // visible and given the drawable.
        if (icon == null) {
            DensityUtils3.setVisibility(imageView, View.GONE);
        } else {
            DensityUtils3.setVisibility(imageView, View.VISIBLE);
            imageView.setImageDrawable(icon);
        }
    }

    /**
     * 设置文本，空值就隐藏
     */
    public void setTextOrHide(TextView textView, String text) {
        // Null and empty strings both count as empty and hide the view.
        if (TextUtils.isEmpty(text)) {
            DensityUtils3.setVisibility(textView, View.GONE);
        } else {
            DensityUtils3.setVisibility(textView, View.VISIBLE);
            textView.setText(text);
        }
    }
}
