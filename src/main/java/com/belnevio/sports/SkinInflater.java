/*
 * Maps three bare layout tag names to skin-aware widget classes, building each one with the same
 * context and attributes.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout;
import com.github.zalsabex.supportappcompat.widget.SkinCompatLinearLayout;
import com.github.zalsabex.supportappcompat.widget.SkinCompatView;

/**
 * 换肤用的 View 创建：布局里的 FrameLayout、LinearLayout、View 换成能随皮肤重新加载背景的版本；
 * 其他标签返回 null，交回系统按原样创建。
 */
public class SkinInflater {

    public View inflate(View parent, String name, Context context, AttributeSet attrs) {
        // Matching is exact: only unqualified tags hit a case, and a null name makes the String
        // switch throw NullPointerException.
        switch (name) {
            case "FrameLayout":
                return new SkinCompatFrameLayout(context, attrs);
            case "LinearLayout":
                return new SkinCompatLinearLayout(context, attrs);
            case "View":
                return new SkinCompatView(context, attrs);
            default:
                return null;
        }
    }
}
