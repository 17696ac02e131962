/*
 * Puts the content inside a centered wrapper inflated from a binding. The content goes into the
 * inner centerPopupContainer, while the outer root is what gets animated. getContentContainer
 * reads the binding, so it depends on show() calling initPopupContent first.
 */
package com.yb.ballworld.common.widget.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.databinding.XpopupCenterPopupViewBinding;

/**
 * 居中弹窗：内容放在屏幕中间的容器里（最大宽度 popupInfo.maxWidth，0 为不限）。
 */
public class CenterPopupView extends BasePopupView {
    protected XpopupCenterPopupViewBinding centerBinding;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        centerBinding = XpopupCenterPopupViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        addView(centerBinding.getRoot(), lp);
    }

    /** 容器随内容宽度，超过 popupInfo.maxWidth 时按最大宽度重新量 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (centerBinding != null && popupInfo != null && popupInfo.maxWidth > 0
                && centerBinding.getRoot().getMeasuredWidth() > popupInfo.maxWidth) {
            // Passing maxWidth as an exact parent spec, together with the root's WRAP_CONTENT
            // params, caps the root at maxWidth minus this view's padding. For example, a root
            // measured at 720 with maxWidth 600 and no padding is remeasured to at most 600. This
            // view's own size stays as super set it.
            measureChild(centerBinding.getRoot(), MeasureSpec.makeMeasureSpec(popupInfo.maxWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec);
        }
    }

    @Override
    protected ViewGroup getContentContainer() {
        return centerBinding.centerPopupContainer;
    }

    @Override
    protected android.view.View getAnimationTarget() {
        // A null target makes show() skip the animation and dismiss() remove the view with no
        // delay.
        return centerBinding == null ? null : centerBinding.getRoot();
    }
}
