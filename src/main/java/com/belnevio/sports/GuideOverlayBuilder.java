/*
 * Builds a guide overlay view placed beside a highlighted region. createView inflates the layout,
 * runs the onInflated hook, and computes margins and gravity from the highlight's rectangle and
 * the chosen side. It then lets applyMargins adjust them and adds them to the view's own layout
 * margins. Subclasses customize the result through the two empty hooks.
 */
package com.belnevio.sports;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

public class GuideOverlayBuilder {

    @LayoutRes
    public int layoutRes;
    /**
     * Must be set before createView, because computeMargins reads its rectangle.
     */
    public HighLight highlight;
    // 位置
    public int gravity;
    /**
     * Extra pixel gap between the highlight and the overlay on the chosen side.
     */
    public int offset = 0;

    public GuideOverlayBuilder(@LayoutRes int layoutRes, int gravity) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
    }

    public GuideOverlayBuilder(@LayoutRes int layoutRes, int gravity, int offset) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.offset = offset;
    }

    public final View createView(ViewGroup parent) {
        // 构建引导界面View
        View overlay = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        onInflated(overlay);
        // Inflating with the parent and attachToRoot false gives layout params from the parent.
        // The cast needs the parent to produce FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) overlay.getLayoutParams();
        final MarginInfo marginInfo = computeMargins(gravity, parent, overlay);
        GuideLogger.debug(marginInfo.toString());

        // Runs before the margins are applied, so a subclass can still change marginInfo here.
        applyMargins(marginInfo, parent, overlay);
        // 应用外边距
        layoutParams.gravity = marginInfo.gravity;
        // Margins are added to those from the layout XML rather than replacing them.
        layoutParams.leftMargin += marginInfo.leftMargin;
        layoutParams.topMargin += marginInfo.topMargin;
        layoutParams.rightMargin += marginInfo.rightMargin;
        layoutParams.bottomMargin += marginInfo.bottomMargin;
        overlay.setLayoutParams(layoutParams);

        return overlay;
    }

    protected void applyMargins(MarginInfo marginInfo, ViewGroup parent, View overlay) {

    }

    protected void onInflated(View view) {

    }

    /**
     * 计算外边距
     */
    private MarginInfo computeMargins(int gravity, ViewGroup parent, View overlay) {
        MarginInfo marginInfo = new MarginInfo();
        RectF rectF = highlight.getRectF(parent); // 获取高亮的区域
        // 设置边距的位置规则
        switch (gravity) {
            // The overlay goes left of the highlight, anchored to the parent's right edge. With
            // parent width 1080, rectF.left 300 and offset 20, rightMargin is 800, so the overlay
            // ends at x 280.
            case Gravity.LEFT:
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (parent.getWidth() - rectF.left + offset);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.TOP:
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (parent.getHeight() - rectF.top + offset);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            // Gravity stays NO_GRAVITY here, so the view keeps FrameLayout's default top-left
            // placement and is positioned by leftMargin and topMargin.
            case Gravity.RIGHT:
                marginInfo.leftMargin = (int) (rectF.right + offset);
                marginInfo.topMargin = (int) rectF.top;
                break;
            case Gravity.BOTTOM:
                marginInfo.topMargin = (int) (rectF.bottom + offset);
                marginInfo.leftMargin = (int) rectF.left;
                break;
            // Any other value, including combined gravity flags, leaves all margins zero with
            // NO_GRAVITY.
            default:
        }
        return marginInfo;
    }

    public static class MarginInfo {
        // 左边距
        public int leftMargin = 0;
        // 上边距
        public int topMargin = 0;
        // 右边距
        public int rightMargin = 0;
        // 底边距
        public int bottomMargin = 0;
        // 位置
        public int gravity = Gravity.NO_GRAVITY;

        @Override
        public String toString() {
            return "MarginInfo{" +
                    "leftMargin=" + leftMargin +
                    ", topMargin=" + topMargin +
                    ", rightMargin=" + rightMargin +
                    ", bottomMargin=" + bottomMargin +
                    ", gravity=" + gravity +
                    '}';
        }
    }

}
