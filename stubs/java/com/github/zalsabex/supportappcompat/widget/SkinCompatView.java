// Stand-in for the relocated skin-support library (not served): a View that is Skinnable: applySkin() reloads its background resource under the current skin.
package com.github.zalsabex.supportappcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.belnevio.sports.Skinnable;

public class SkinCompatView extends android.view.View implements Skinnable {

    /** 背景的资源 id，换肤时按新资源重新加载 */
    private int backgroundResId;

    public SkinCompatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        backgroundResId = a.getResourceId(0, 0);
        a.recycle();
    }

    @Override
    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        super.setBackgroundResource(resId);
    }

    /** 换肤：按当前资源重新设置背景 */
    @Override
    public void applySkin() {
        if (backgroundResId != 0) {
            super.setBackgroundResource(backgroundResId);
        }
    }
}
