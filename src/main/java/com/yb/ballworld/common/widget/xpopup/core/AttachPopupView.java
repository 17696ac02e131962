/*
 * Places a wrap-content container beside an anchor view on every layout pass, turning the anchor's
 * screen position into coordinates inside this full-window view. The same container receives the
 * content and is the view that gets animated.
 */
package com.yb.ballworld.common.widget.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.databinding.XpopupAttachPopupViewBinding;
import com.yb.ballworld.common.widget.xpopup.PartShadowContainer;
import com.yb.ballworld.common.widget.xpopup.enums.PopupPosition;

/**
 * 依附某个 View（popupInfo.atView）的弹窗：默认放在它下方左对齐，popupPosition 为 Top 时放在上方，再加 offsetX/offsetY。
 */
public class AttachPopupView extends BasePopupView {
    protected PartShadowContainer attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        attachPopupContainer = XpopupAttachPopupViewBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected View getAnimationTarget() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so the container is already measured and laid out, which makes its
        // height valid for the Top case below.
        super.onLayout(changed, left, top, right, bottom);
        View at = popupInfo == null ? null : popupInfo.getAtView();
        if (at == null || attachPopupContainer == null) {
            return;
        }
        int[] atLoc = new int[2];
        at.getLocationOnScreen(atLoc);
        int[] myLoc = new int[2];
        getLocationOnScreen(myLoc);
        // Offsets are measured from this view's own screen origin. Example: the anchor is at y 300
        // with height 40, offsetY is 10 and this view is at y 0, which gives 350 below the anchor;
        // with Top and a 200 px container it gives 90. offsetY widens the gap in both directions,
        // and every value other than Top places the popup below.
        int x = atLoc[0] - myLoc[0] + popupInfo.offsetX;
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? atLoc[1] - myLoc[1] - attachPopupContainer.getHeight() - popupInfo.offsetY
                : atLoc[1] - myLoc[1] + at.getHeight() + popupInfo.offsetY;
        // setX and setY move the container after the frame has put it at the top-left.
        attachPopupContainer.setX(x);
        attachPopupContainer.setY(y);
    }
}
