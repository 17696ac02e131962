/*
 * Builds a title bar from an inflated layout and xml attributes. Clicks on its five standard views
 * go through fire to one TitleBarListener, with an ACTION_* code and, for text views, the text at
 * click time. The constructor reads all attributes in one pass: colours and texts first, then the
 * custom-view attributes, which hide the standard views they replace. Setters and getters change
 * the same bound views later. Custom views are added to flCommonRoot, and this class does not
 * route their clicks.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.CommonLayoutTitleBinding;

/**
 * 通用标题栏：左侧返回键/文字、居中标题、右侧文字/图标，也可在 xml 里用 leftCustomView、centerCustomView、
 * rightCustomView 换成自定义布局。点击经 setListener 回调 onClicked(v, action, extra)，action 见 ACTION_*。
 */
public class CommonTitleBar extends FrameLayout {
    /**
     * Action codes passed as the second argument of onClicked; each standard view has its own
     * code.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_CENTER_TEXT = 9;

    private final CommonLayoutTitleBinding binding;
    private final TextView leftTextView;
    /**
     * Set only when the matching xml attribute or setCenterView adds a custom view; otherwise the
     * getters return null.
     */
    private View leftCustomView;
    private View centerCustomView;
    private View rightCustomView;
    private TitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CommonLayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        leftTextView = binding.getRoot().findViewById(R.id.tv_common_title_left);
        // The colour-resource default applies only when the xml gave no background; titleBarColor
        // below still overrides both.
        if (getBackground() == null) {
            setBackgroundColor(context.getResources().getColor(R.color.common_title_bg));
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        try {
            if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor)) {
                setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, 0));
            }
            setCenterTitle(a.getString(R.styleable.CommonTitleBar_centerText));
            if (a.hasValue(R.styleable.CommonTitleBar_centerTextColor)) {
                setCenterTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor, 0));
            }
            String leftText = a.getString(R.styleable.CommonTitleBar_leftText);
            if (!TextUtils.isEmpty(leftText)) {
                leftTextView.setText(leftText);
                leftTextView.setVisibility(VISIBLE);
            }
            // getResourceId returns 0 when the attribute is absent, so 0 means keep the layout's
            // own icon.
            int leftImage = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0);
            if (leftImage != 0) {
                setLeftImageResource(leftImage);
            }
            String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
            if (!TextUtils.isEmpty(rightText)) {
                binding.tvCommonTitleRight.setText(rightText);
                binding.tvCommonTitleRight.setVisibility(VISIBLE);
            }
            if (a.hasValue(R.styleable.CommonTitleBar_rightTextColor)) {
                setRightTextColor(a.getColor(R.styleable.CommonTitleBar_rightTextColor, 0));
            }
            int rightImage = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
            if (rightImage != 0) {
                setRightImageResource(rightImage);
            }
            // The bottom line is shown unless showBottomLine is set to false.
            binding.dividerCommonTitleUnderline.setVisibility(
                    a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true) ? VISIBLE : GONE);
            // Custom views are handled after the text and icon attributes. A custom left view
            // therefore hides the back icon and the left text even if leftText was set.
            int layout = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
            if (layout != 0) {
                leftCustomView = addCustom(layout, Gravity.START | Gravity.CENTER_VERTICAL);
                binding.ivCommonTitleLeftBack.setVisibility(GONE);
                leftTextView.setVisibility(GONE);
            }
            layout = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
            if (layout != 0) {
                centerCustomView = addCustom(layout, Gravity.CENTER);
                binding.tvCommonTitleCenterTitle.setVisibility(GONE);
            }
            layout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
            if (layout != 0) {
                rightCustomView = addCustom(layout, Gravity.END | Gravity.CENTER_VERTICAL);
                binding.tvCommonTitleRight.setVisibility(GONE);
                binding.ivCommonTitleRight.setVisibility(GONE);
            }
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle();
        }
        binding.ivCommonTitleLeftBack.setOnClickListener(v -> fire(v, ACTION_LEFT_BUTTON, null));
        // The extra is read when the click happens, so it reflects any later setText calls.
        leftTextView.setOnClickListener(v -> fire(v, ACTION_LEFT_TEXT, leftTextView.getText().toString()));
        binding.tvCommonTitleRight.setOnClickListener(v -> fire(v, ACTION_RIGHT_TEXT,
                binding.tvCommonTitleRight.getText().toString()));
        binding.ivCommonTitleRight.setOnClickListener(v -> fire(v, ACTION_RIGHT_BUTTON, null));
        binding.tvCommonTitleCenterTitle.setOnClickListener(v -> fire(v, ACTION_CENTER_TEXT,
                binding.tvCommonTitleCenterTitle.getText().toString()));
    }

    private View addCustom(int layout, int gravity) {
        // Inflating against flCommonRoot without attaching lets the layout's root params resolve.
        // The view is then added with wrap width, full height and the given gravity, for example
        // START|CENTER_VERTICAL for the left slot.
        View v = LayoutInflater.from(getContext()).inflate(layout, binding.flCommonRoot, false);
        binding.flCommonRoot.addView(v, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return v;
    }

    private void fire(View v, int action, String extra) {
        // With no listener set, clicks are dropped.
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setCenterTitle(String title) {
        binding.tvCommonTitleCenterTitle.setText(title);
    }

    public void setRightText(String text) {
        binding.tvCommonTitleRight.setText(text);
        // An empty or null text hides the right text view; any other text shows it.
        binding.tvCommonTitleRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setCenterTextColor(@ColorInt int color) {
        binding.tvCommonTitleCenterTitle.setTextColor(color);
    }

    public void setRightTextColor(@ColorInt int color) {
        binding.tvCommonTitleRight.setTextColor(color);
    }

    public void setLeftImageResource(@DrawableRes int resId) {
        binding.ivCommonTitleLeftBack.setImageResource(resId);
    }

    public void setRightImageResource(@DrawableRes int resId) {
        // Setting a right icon also makes the icon visible.
        binding.ivCommonTitleRight.setImageResource(resId);
        binding.ivCommonTitleRight.setVisibility(VISIBLE);
    }

    /** 用 view 换掉居中标题 */
    public void setCenterView(View view) {
        if (view == null) {
            return;
        }
        // A previous custom centre view is removed unless it is the same view. Repeating the call
        // with one view therefore does not remove it.
        if (centerCustomView != null && centerCustomView != view) {
            binding.flCommonRoot.removeView(centerCustomView);
        }
        centerCustomView = view;
        // A view that already has a parent is recorded but not added here.
        if (view.getParent() == null) {
            binding.flCommonRoot.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        binding.tvCommonTitleCenterTitle.setVisibility(GONE);
    }

    public TextView getCenterTextView() {
        return binding.tvCommonTitleCenterTitle;
    }

    /**
     * Getting the left text view also makes it visible.
     */
    public TextView getLeftTextView() {
        leftTextView.setVisibility(VISIBLE);
        return leftTextView;
    }

    /** 右侧图片按钮（取用时显示出来） */
    public ImageView getRightImageButton() {
        binding.ivCommonTitleRight.setVisibility(VISIBLE);
        return binding.ivCommonTitleRight;
    }

    /**
     * Unlike the left text and right icon getters, this one leaves visibility unchanged.
     */
    public ImageView getLeftImageButton() {
        return binding.ivCommonTitleLeftBack;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    /** 换肤时重新取色取图，子类（SkinCommonTitleBar）实现 */
    public void applySkin() {
    }

    /** 标题栏点击回调 */
    public interface TitleBarListener {
        /**
         * v is the tapped view and action is one of the ACTION_* codes. extra is the view's text
         * for text actions, or null for the two icons.
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * Adds nothing to TitleBarListener; either type can be passed to setListener.
     */
    public interface OnTitleBarListener extends TitleBarListener {
    }
}
