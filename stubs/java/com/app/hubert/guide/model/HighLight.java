// Stand-in for NewbieGuide (not served): a highlighted area of the guide layer; getRectF(parent) gives its rectangle in the parent's coordinates.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    /** 高亮区域在 parent 中的位置 */
    RectF getRectF(View parent);
}
