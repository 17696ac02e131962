/*
 * Builds its layout in code: getLayoutId returns 0 and onCreateView creates a rounded, translucent
 * dark box holding a spinner, an image and a text line. initView makes the dialog non-cancelable
 * and calls applyContent, which shows either the icon or the spinner and hides the text line when
 * it is empty. The setters can be called before or after the views exist; before, they only store
 * the values, and after, they apply them at once.
 */
package com.yb.ballworld.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.yb.ballworld.common.base.BaseDialogFragment;

/**
 * 加载中对话框：转圈（或给定的图标）加一行文字；点外面不关闭。
 */
public class LoadingDialog extends BaseDialogFragment {
    private String contentText = "";
    private int iconResId;
    private TextView textView;
    private ImageView iconView;
    private ProgressBar progressBar;

    public LoadingDialog setContentText(String text) {
        // Null becomes an empty string, which applyContent treats as no text and hides the text
        // line.
        this.contentText = text == null ? "" : text;
        // textView is null until onCreateView runs; until then the value is only stored and is
        // picked up when initView calls applyContent.
        if (textView != null) {
            applyContent();
        }
        return this;
    }

    public LoadingDialog setIconResId(@DrawableRes int resId) {
        this.iconResId = resId;
        // Checks iconView rather than textView, but onCreateView assigns all three views together,
        // so either check guards applyContent.
        if (iconView != null) {
            applyContent();
        }
        return this;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // 16 dp in pixels, used as padding on every side and, halved, as the corner radius: at
        // density 2.0 that is 32 px padding and a 16 px radius.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Black with alpha 0xCC, about 80 percent opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        progressBar = new ProgressBar(inflater.getContext());
        iconView = new ImageView(inflater.getContext());
        textView = new TextView(inflater.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // The order of addView sets the vertical order: spinner, icon, then text; applyContent
        // hides one of the first two.
        root.addView(progressBar);
        root.addView(iconView);
        root.addView(textView);
        return root;
    }

    @Override
    protected void initView() {
        setCancelable(false);
        applyContent();
    }

    /**
     * Needs the views from onCreateView. A nonzero iconResId shows the icon in place of the
     * spinner; 0, the default, shows the spinner instead.
     */
    private void applyContent() {
        textView.setText(contentText);
        textView.setVisibility(TextUtils.isEmpty(contentText) ? View.GONE : View.VISIBLE);
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }
}
