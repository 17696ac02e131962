/*
 * Double tap and pinch keep separate scratch points, so a pinch does not overwrite the focal point
 * of a running tap animation. startZoom records the start viewport and tapped value, then each
 * frame calls computeZoom until it returns false. scale applies at once. Both end in
 * setCurrentViewport, which drops the axis the zoom type excludes.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Viewport;

/**
 * 图表缩放：双击时以点中的位置为中心放大一档（动画由 computeZoom 逐帧推进），
 * 捏合时按手势比例缩放；只在 ZoomType 允许的方向上改变视口。
 */
public class ChartZoomer {

    /** 双击一次放大的比例 */
    public static final float ZOOM_AMOUNT = 0.25f;
    /**
     * Length of the double-tap animation; the interpolation fraction reaches 1 after this many
     * milliseconds.
     */
    private static final long ZOOM_DURATION_MS = 300;

    private final Interpolator interpolator = new DecelerateInterpolator();
    private ZoomType zoomType;
    private final PointF zoomFocalPoint = new PointF();
    private final PointF viewportFocus = new PointF();
    private final Viewport startViewport = new Viewport();
    /**
     * -1 means no double-tap animation is running.
     */
    private long zoomStartTime = -1;

    public ChartZoomer(Context context, ZoomType zoomType) {
        this.zoomType = zoomType;
    }

    /**
     * 双击开始一次放大；点在内容区外时不缩放。
     */
    public boolean startZoom(MotionEvent e, ViewportRenderer renderer) {
        // Cleared first so that a tap outside the content also stops any animation still running.
        zoomStartTime = -1;
        startViewport.set(renderer.getCurrentViewport());
        if (!renderer.pixelToViewport(e.getX(), e.getY(), zoomFocalPoint)) {
            return false;
        }
        zoomStartTime = SystemClock.uptimeMillis();
        return true;
    }

    /**
     * 推进双击放大的动画；放大结束或没有在放大时返回 false。
     */
    public boolean computeZoom(ViewportRenderer renderer) {
        if (zoomStartTime < 0) {
            return false;
        }
        // Clamped to 1 so frames after the duration land exactly on the final viewport.
        float fraction = Math.min(1f, (SystemClock.uptimeMillis() - zoomStartTime) / (float) ZOOM_DURATION_MS);
        float currentZoom = ZOOM_AMOUNT * interpolator.getInterpolation(fraction);
        float newWidth = (1f - currentZoom) * startViewport.width();
        float newHeight = (1f - currentZoom) * startViewport.height();
        // Relative position of the focal point, kept fixed so the tapped value stays under the
        // finger. Example: viewport x 0..100, y 0..50, focus (20,10) gives 0.2 and 0.2; at the end
        // the width is 75 and the height 37.5, so x becomes 5..80 and y 2.5..40, with 10 still 0.2
        // of the way up.
        float pointWithinViewportX = (zoomFocalPoint.x - startViewport.left) / startViewport.width();
        float pointWithinViewportY = (zoomFocalPoint.y - startViewport.bottom) / startViewport.height();
        float left = zoomFocalPoint.x - newWidth * pointWithinViewportX;
        float top = zoomFocalPoint.y + newHeight * (1f - pointWithinViewportY);
        setCurrentViewport(renderer, left, top, left + newWidth, top - newHeight);
        // The last frame still returns true, and the next call returns false.
        if (fraction >= 1f) {
            zoomStartTime = -1;
        }
        return true;
    }

    /**
     * 捏合缩放：scale 小于 1 放大，大于 1 缩小，焦点（像素）下的值保持不动。
     */
    public boolean scale(ViewportRenderer renderer, float focusX, float focusY, float scale) {
        Viewport current = renderer.getCurrentViewport();
        // Computed before the focus check but only used if it succeeds.
        float newWidth = scale * current.width();
        float newHeight = scale * current.height();
        if (!renderer.pixelToViewport(focusX, focusY, viewportFocus)) {
            return false;
        }
        Rect contentRect = renderer.getContentRect();
        // Keeps the pixel's value fixed. Example: content 200 px wide from 0, focus at 50 px,
        // width 100, scale 0.5: new width 50, and if the focus value is 25 then left becomes 25 -
        // 50*0.25 = 12.5.
        float left = viewportFocus.x - (focusX - contentRect.left) * (newWidth / contentRect.width());
        // Pixel y grows downward, so the offset is added from the top value.
        float top = viewportFocus.y + (focusY - contentRect.top) * (newHeight / contentRect.height());
        setCurrentViewport(renderer, left, top, left + newWidth, top - newHeight);
        return true;
    }

    private void setCurrentViewport(ViewportRenderer renderer, float left, float top, float right, float bottom) {
        Viewport current = renderer.getCurrentViewport();
        if (ZoomType.HORIZONTAL == zoomType) {
            renderer.setCurrentViewportBounds(left, current.top, right, current.bottom);
        } else if (ZoomType.VERTICAL == zoomType) {
            renderer.setCurrentViewportBounds(current.left, top, current.right, bottom);
        } else {
            renderer.setCurrentViewportBounds(left, top, right, bottom);
        }
    }

    public ZoomType getZoomType() {
        return zoomType;
    }

    public void setZoomType(ZoomType zoomType) {
        this.zoomType = zoomType;
    }
}
