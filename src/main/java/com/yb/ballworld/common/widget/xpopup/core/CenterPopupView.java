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
        if (popupInfo != null && popupInfo.maxWidth > 0) {
            lp.width = popupInfo.maxWidth;
        }
        addView(centerBinding.getRoot(), lp);
    }

    @Override
    protected ViewGroup getContentContainer() {
        return centerBinding.centerPopupContainer;
    }

    @Override
    protected android.view.View getAnimationTarget() {
        return centerBinding == null ? null : centerBinding.getRoot();
    }
}
