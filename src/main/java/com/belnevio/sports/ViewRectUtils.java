/*
 * Gives a view's rectangle in an ancestor's coordinates. It walks up from the child, adding each
 * visited view's hit-rect left and top, until it meets that ancestor or the Activity's decor view.
 * Width and height come from measured sizes, so the child must already be laid out.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * @description View的矩形尺寸工具类
 */
public class ViewRectUtils {

    /**
     * 得到child相对于parent的Rect
     * @param parent 相对parent
     * @param child 查找此View的Rect
     * @return 获得的Rect
     */
    public static Rect getRectRelativeTo(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        // This stays null when the child's context is not an Activity; then only reaching parent
        // ends the walk.
        View decorView = null;
        Context context = child.getContext();
        if (context instanceof Activity) {
            decorView = ((Activity) context).getWindow().getDecorView();
        }

        Rect rect = new Rect();
        Rect out = new Rect();

        if (child == parent) {
            child.getHitRect(rect);
            return rect;
        } else {
            View objectView = child;
            while (true) {
                if  (objectView == decorView || objectView == parent) break;
                objectView.getHitRect(out);
                if (!objectView.getClass().equals("NoSaveStateFrameLayout")) {
                    rect.left += out.left;
                    rect.top += out.top;
                }
                objectView = (View)objectView.getParent();
                // Reaching the top of the tree means neither parent nor a decor view was met, so
                // an exception is thrown.
                if (objectView == null) {
                    //判断view是否已经显示在窗口上
                    throw new IllegalArgumentException("the view is not showing in the window!");
                } else {
                    //兼容viewpager
                    if (objectView.getParent() != null && objectView.getParent() instanceof ViewPager) {
                        objectView = (View)objectView.getParent();
                    }
                }
            }
            // Example: a child at (10, 20) in a container at (5, 5) within parent gives left 15
            // and top 25; right and bottom then add the measured size.
            rect.right = rect.left + child.getMeasuredWidth();
            rect.bottom = rect.top + child.getMeasuredHeight();
        }
        return rect;
    }
}
