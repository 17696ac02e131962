/*
 * Walks a view tree along a touch point and reports whether views under it can take a vertical
 * scroll. findScrollTarget returns false when a visible view on the path can scroll down, and
 * findScrollTargetUp returns false when one can scroll up; touching a child tagged "fixed" also
 * gives false. Both descend only into the topmost visible child containing the point, shift the
 * point into that child's coordinates via isPointInView, and shift it back afterwards.
 */
package com.belnevio.sports;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ScrollTouchTargetFinder {

    /**
     * <p>从触摸点所在的View逐层向内查找，满足以下任一条件时返回false：
     * <ul>
     * <li>该View可向下滚动且可见</li>
     * <li>点中标记为 fixed 的子View</li>
     * </ul>
     * 未找到时，up 为 false 且该View不能向上滚动则返回false，否则返回true
     *
     * @param view 开始查找的View
     */
    public static boolean findScrollTarget(@NonNull View view,
                                           PointF downPoint, boolean up) {
        // This runs before descending, so a visible view that can scroll down returns false before
        // any child is checked.
        if (canScrollDown(view)) {
            if (view.getVisibility() == View.VISIBLE) {
                return false;
            }
        }

        // A null point, or a view that ViewLayoutUtil.shouldSkipChildren accepts, is handled as a
        // leaf.
        if (view instanceof ViewGroup && downPoint != null && !ViewLayoutUtil.shouldSkipChildren(view)) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF point = new PointF();
            // Children are checked from the highest index down. Only the first child containing the
            // point is searched, and later siblings are skipped.
            for (int i = childCount - 1; i >= 0; i--) {
                View v = parent.getChildAt(i);
                if (isPointInView(parent, v, downPoint.x, downPoint.y, point)) {
                    if ("fixed".equals(v.getTag())) {
                        // 点中标记为 fixed 的View，不允许滚动
                        return false;
                    }
                    // 换算为子View坐标后继续查找
                    downPoint.offset(point.x, point.y);
                    boolean res = findScrollTarget(v, downPoint, up);
                    // Undoing the offset after the call returns the caller's PointF to its own
                    // coordinates.
                    downPoint.offset(-point.x, -point.y);
                    // Once a child contains the point its result is final; the up check below runs
                    // only when none does.
                    return res;
                }
            }
        }

        // With up true a leaf yields true; with up false it yields true only if it can still
        // scroll up.
        if (!up && !canScrollUp(view)) {
            return false;
        }
        return true;
    }

    /**
     * <p>查找触摸点所在的View，满足以下任一条件时返回：
     * <ul>
     * <li>找到点中区域后，该View可向上滚动且可见，返回false</li>
     * <li>查找至最内层，没有找到可滚动View，返回true</li>
     * </ul>
     *
     * @param view 开始查找的View
     */
    public static boolean findScrollTargetUp(@NonNull View view, PointF point) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // This variant has no shouldSkipChildren check and no final direction test.
        if (view instanceof ViewGroup && point != null) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            PointF pointF = new PointF();
            // 从最上层的子View开始查找
            for (int i = childCount; i > 0; i--) {
                View v = parent.getChildAt(i - 1);
                if (isPointInView(parent, v, point.x, point.y, pointF)) {
                    if ("fixed".equals(v.getTag())) {
                        // 点中标记为 fixed 的View，不允许滚动
                        return false;
                    }
                    // 换算为子View坐标后继续查找
                    point.offset(pointF.x, pointF.y);
                    boolean res = findScrollTargetUp(v, point);
                    point.offset(-pointF.x, -pointF.y);
                    return res;
                }
            }
        }
        //一直往里找找，找不到return true
        return true;
    }

    public static boolean canScrollDown(@NonNull View target) {
        return target.canScrollVertically(1);
    }

    public static boolean canScrollUp(@NonNull View target) {
        return target.canScrollVertically(-1);
    }

    public static boolean isPointInView(@NonNull View parent, @NonNull View targetView,
                                        float x, float y, PointF res) {
        if (targetView.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] xy = {x, y};
        // Example: parent scrollY 100, child top 300 and touch y 350 give 150 inside the child;
        // res.y becomes 150 - 350 = -200, which offset adds to reach child coordinates.
        xy[0] += parent.getScrollX() - targetView.getLeft();
        xy[1] += parent.getScrollY() - targetView.getTop();
        boolean isInner = xy[0] >= 0 && xy[1] >= 0 && xy[0] < targetView.getWidth()
                && xy[1] < targetView.getHeight();
        if (isInner && res != null) {
            // 是目标View内部坐标,如果需要，返回偏移量
            res.set(xy[0] - x, xy[1] - y);
        }
        return isInner;
    }
}
