/*
 * Maps between chart value space and pixels. setChartSize fixes the chart rectangle and resets
 * both content rectangles to it, and insets then shrink them. The max viewport bounds all values,
 * and zoom limits how small the current viewport may become. The viewport setters here all go
 * through constrainAndSetViewport, which clamps the viewport and notifies the listener. Values
 * grow upward on y while pixels grow downward.
 */
package com.belnevio.sports;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.Viewport;

/**
 * 管理视图（当前视图、最大的视图、内容视图、原始内容视图，与可见的画布和chart的区域比例关系），作为矩阵绘制器的重要辅助，实现图表大小位置范围等绘制。
 */
public class ViewportRenderer {
    /**
     * Full view size in pixels, as last passed to setChartSize.
     */
    protected int width;
    protected int height;
    /**
     * Drawing area after all insets; every conversion below uses it.
     */
    protected Rect contentRect = new Rect();
    /**
     * The chart rectangle shrunk only by setInsets, not by setContentInsets.
     */
    protected Rect originalContentRect = new Rect();
    protected Rect chartRect = new Rect();
    protected Viewport currentViewport = new Viewport();
    protected Viewport maxViewport = new Viewport();
    /**
     * Maximum zoom factor; the minimum viewport size is the max viewport divided by it.
     */
    protected float zoom = 20;
    protected float minViewportWidth;
    protected float minViewportHeight;
    /**
     * Never null, because a null listener is replaced by the default one.
     */
    protected ViewportChangeListener viewportListener = new DefaultViewportListener();

    /**
     * 根据最大视图和缩放上限计算当前视图允许的最小宽度与高度。
     */
    private void updateMinViewportSize() {
        // Example: a max viewport 100 wide with zoom 20 lets the current viewport shrink to 5
        // wide.
        minViewportWidth = maxViewport.width() / zoom;
        minViewportHeight = maxViewport.height() / zoom;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Rect getContentRect() {
        return contentRect;
    }

    public Rect getOriginalContentRect() {
        return originalContentRect;
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    public float getZoom() {
        return zoom;
    }

    public Viewport getMaxViewport() {
        return maxViewport;
    }

    /**
     * @return 当前展示的视图 Viewport
     */
    public Viewport getViewport() {
        return currentViewport;
    }

    public void setViewportChangeListener(ViewportChangeListener listener) {
        viewportListener = listener == null ? new DefaultViewportListener() : listener;
    }
    public void setInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        // Insets add up: two calls with 10 move each edge 20 px inward. setChartSize or
        // resetContentRect undoes them.
        originalContentRect.left += insetLeft;
        originalContentRect.top += insetTop;
        originalContentRect.right -= insetRight;
        originalContentRect.bottom -= insetBottom;
        // contentRect gets the same insets, so the two rectangles shrink together here.
        setContentInsets(insetLeft, insetTop,insetRight, insetBottom);

    }

    public void setContentInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
        contentRect.left += insetLeft;
        contentRect.top += insetTop;
        contentRect.right -= insetRight;
        contentRect.bottom -= insetBottom;
    }
    public void setViewportOrigin(float x, float y) {
        float currentWidth = currentViewport.width();
        float currentHeight = currentViewport.height();

        // Keeps the whole width inside the max bounds. y is the top edge, so it ranges from bottom
        // plus height up to top. Example: with max 0..100 and width 20, x=95 is pulled back to 80.
        x = Math.max(maxViewport.left, Math.min(x, maxViewport.right - currentWidth));
        y = Math.max(maxViewport.bottom + currentHeight, Math.min(y, maxViewport.top));

        // The size stays the same and only the origin moves; the usual constraints still apply.
        constrainAndSetViewport(x, y, x + currentWidth, y - currentHeight);
    }
    /**
     * precision widens the tested rectangle by that many pixels on every side.
     */
    public boolean isWithinContent(float x, float y, float precision) {
        return x >= contentRect.left - precision && x <= contentRect.right + precision
                && y <= contentRect.bottom + precision && y >= contentRect.top - precision;
    }
    public boolean pixelToViewport(float pixelX, float pixelY, PointF out) {
        // Points outside the content area return false and leave out unchanged.
        if (!contentRect.contains((int) pixelX, (int) pixelY)) return false;
        // Y is inverted. Example: content 0..100 px high and viewport 0..10, so pixelY 25 gives 0
        // + 10*(25-100)/-100 = 7.5.
        out.set(
                currentViewport.left + currentViewport.width()
                        * (pixelX - contentRect.left) / contentRect.width(),
                currentViewport.bottom + currentViewport.height()
                        * (pixelY - contentRect.bottom) / -contentRect.height()
        );
        return true;
    }
    /**
     *  将 currentViewport 的位置转换为像素坐标系（相对于坐标轴的像素坐标系）的pixelX坐标
     */
    public float computeRawX(float valueX) {
        // Example: content 400 px wide and viewport 0..20, so value 5 lands 100 px right of the
        // left edge.
        float pixelOffset = (valueX - currentViewport.left) * (contentRect.width() / currentViewport.width());
        return contentRect.left + pixelOffset;
    }

    /**
     * 将 currentViewport 的位置转换为像素坐标系（相对于坐标轴的像素坐标系）的pixelY坐标
     */
    public float computeRawY( float valueY) {
        float pixelOffset = (valueY - currentViewport.bottom) * (contentRect.height() / currentViewport.height());
        // Subtracted because pixel y grows downward.
        return contentRect.bottom - pixelOffset;
    }
    public void computeMaxViewportPixels(Point out) {
        // Pixel size the whole max viewport would take at the current scale: max 100 wide, current
        // 20 wide and content 400 px gives 2000.
        out.set((int) (maxViewport.width() * contentRect.width() / currentViewport.width()),
                (int) (maxViewport.height() * contentRect.height() / currentViewport.height()));
    }
    public void resetContentRect(){
        originalContentRect.set(chartRect);
        contentRect.set(chartRect);
    }
    /**
     *  静态数据，主要用于初始化设置
     */
    public void setChartSize(int width, int height, int left,int top, int right,int bottom) {
        this.width = width;
        this.height = height;

        // right and bottom are margins from the far edges, not coordinates: width 500 with right
        // 20 gives chartRect.right 480.
        chartRect.set(left, top, width - right, height - bottom);
        originalContentRect.set(chartRect);
        contentRect.set(chartRect);
    }
    public void setCurrentViewportBounds(float left, float top, float right, float bottom) {
        constrainAndSetViewport(left, top, right, bottom);
    }
    public void setCurrentViewport(Viewport baseViewport) {
        constrainAndSetViewport(baseViewport.left ,baseViewport.top ,baseViewport.right , baseViewport.bottom );
    }
    /**
     *  设置最大视图范围，并重新计算最小视图尺寸
     */
    public void setMaxViewport(float left, float top, float right, float bottom) {
        maxViewport.set(left, top, right, bottom);
        updateMinViewportSize();
    }
    public void setMaxViewport(Viewport viewport) {
        setMaxViewport(viewport.left, viewport.top, viewport.right, viewport.bottom);
    }

    /**
     * 设置最大缩放倍数（不小于1），并按新的限制重新约束当前视图。
     */
    public void setZoomLevel(float maxZoom) {
        // Values below 1 are clamped to 1, so the minimum viewport size never exceeds the max
        // viewport.
        zoom = maxZoom < 1 ? 1 : maxZoom;
        updateMinViewportSize();
        // Re-applies the limits to the existing viewport so that it grows if it is now below the
        // new minimum.
        setCurrentViewport(currentViewport);
    }

    /**
     * 将currentViewport中X方向的长度换算为屏幕像素长度。
     */
    public float viewportWidthToPixels(float viewportWidth) {
        return viewportWidth * (contentRect.width() / currentViewport.width());
    }

    /**
     * 将currentViewport中Y方向的长度换算为屏幕像素长度。
     */
    public float viewportHeightToPixels(float viewportHeight) {
        return viewportHeight * (contentRect.height() / currentViewport.height());
    }


    /**
     * 约束并设置当前视图：保证最小宽高，并限制在最大视图范围内。
     */
    public void constrainAndSetViewport(float left, float top, float right, float bottom) {
        // 强制最小宽度/高度
        if (right - left < minViewportWidth) {
            // Widening keeps left fixed; if that crosses a max edge, the window is moved to sit
            // against it. Example: min width 5 and left 98 in max 0..100 gives right 103, so the
            // result is 95..100.
            right = left + minViewportWidth;
            if (left < maxViewport.left) {
                // 边界拉伸
                left = maxViewport.left;
                right = left + minViewportWidth;
            } else if (right > maxViewport.right) {
                // 边界拉伸
                right = maxViewport.right;
                left = right - minViewportWidth;
            }
        }

        if (top - bottom < minViewportHeight) {
            // Same rule on the vertical axis, where top is the larger value and bottom is lowered.
            bottom = top - minViewportHeight;
            if (top > maxViewport.top) {
                // 边界拉伸
                top = maxViewport.top;
                bottom = top - minViewportHeight;
            } else if (bottom < maxViewport.bottom) {
                // 边界拉伸
                bottom = maxViewport.bottom;
                top = bottom + minViewportHeight;
            }
        }


        // 完整性检查
        currentViewport.left = Math.max(maxViewport.left, left);
        currentViewport.top = Math.min(maxViewport.top, top);
        currentViewport.right = Math.min(maxViewport.right, right);
        currentViewport.bottom = Math.max(maxViewport.bottom, bottom);

        // Fires on every call, even when the values did not change.
        viewportListener.onViewportChanged(currentViewport);
    }

}
