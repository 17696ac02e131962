/*
 * Single-method contract: an implementation draws onto a Canvas, given a RectF of content bounds.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface CanvasDrawer {
    void draw(Canvas canvas, RectF contentBounds);
}
