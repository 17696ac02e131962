/*
 * Holds shared popup styling values (mask, shadow and dark background colours, a default width, an
 * animation duration) and a Builder that gathers popup settings into one PopupInfo. Callers chain
 * the setters and finish with build, which picks the popup type from the view's class and attaches
 * the gathered PopupInfo to that view. anchorView also puts a touch listener on the anchor that
 * keeps a touch position in the same PopupInfo.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.yb.ballworld.common.widget.xpopup.BottomPopupView;
import com.yb.ballworld.common.widget.xpopup.core.AttachPopupView;
import com.yb.ballworld.common.widget.xpopup.core.BasePopupView;
import com.yb.ballworld.common.widget.xpopup.core.CenterPopupView;
import com.yb.ballworld.common.widget.xpopup.core.ImageViewerPopupView;
import com.yb.ballworld.common.widget.xpopup.core.PositionPopupView;
import com.yb.ballworld.common.widget.xpopup.enums.PopupPosition;
import com.yb.ballworld.common.widget.xpopup.enums.PopupType;

public class AnimationDurations {
    /**
     * Public and non-final, unlike the other values, so callers can reassign it directly.
     */
    public static int maskColor = Color.parseColor("#55000000");
    private static int shadowColor = Color.parseColor("#9a000000");
    private static int darkBgColor = Color.parseColor("#121212");
    private static int defaultWidth = 360;
    // 弹窗进场、出场动画的时长（毫秒）
    private static int animationDuration = 250;

    public static int getShadowColor() {
        return shadowColor;
    }

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    public static int getAnimationDuration() {
        return animationDuration;
    }


    public static class Builder {
        private Context context;
        /**
         * One PopupInfo per builder: every setter writes into it, and build hands this same object
         * to the popup.
         */
        private final PopupInfo popupInfo = new PopupInfo();
        public Builder(Context context){
            this.context = context;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }


        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }


        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }


        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }


        public Builder popupType(PopupType popupType) {
            popupInfo.popupType = popupType;
            return this;
        }

        public Builder popupController(PopupContainer popupController) {
            popupInfo.popupController = popupController;
            return this;
        }

        /**
         * 设置锚点View，并在按下时记录触摸坐标
         */
        public Builder anchorView(View anchor) {
            popupInfo.anchorView = anchor;
            anchor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A position is stored on the first event of any kind and is then renewed only
                    // on each press, in raw screen coordinates; returning false leaves the event
                    // unconsumed, so the anchor still handles its own touches.
                    if (popupInfo.touchPoint == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                        popupInfo.touchPoint = new PointF(event.getRawX(), event.getRawY());
                    }
                    return false;
                }
            });
            return this;
        }

        public BasePopupView build(BasePopupView popupView) {
            // The first matching class wins and overrides any earlier popupType call; a view that
            // matches none keeps whatever type was set by hand.
            if (popupView instanceof CenterPopupView) popupType(PopupType.Center);
            else if (popupView instanceof BottomPopupView) popupType(PopupType.Bottom);
            else if (popupView instanceof AttachPopupView) popupType(PopupType.AttachView);
            else if (popupView instanceof ImageViewerPopupView) popupType(PopupType.ImageViewer);
            else if (popupView instanceof PositionPopupView) popupType(PopupType.Position);
            // The popup gets a reference, not a copy, so later builder calls or a second build
            // share and change the same settings.
            popupView.popupInfo = popupInfo;
            return popupView;
        }

    }

}
