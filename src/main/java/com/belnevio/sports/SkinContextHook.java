/*
 * One hook method that receives the inflating context, the parent view and the XML attributes.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 换肤视图创建前可替换所用的 Context（例如套上皮肤主题）；不替换时返回 null。
 */
public interface SkinContextHook {
    Context applyContext(Context context, View parent, AttributeSet attrs);
}
