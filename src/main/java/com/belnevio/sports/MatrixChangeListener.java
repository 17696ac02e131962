/*
 * Defines a single-method callback that is handed a RectF on matrix change.
 */
package com.belnevio.sports;

import android.graphics.RectF;

public interface MatrixChangeListener {
    void onMatrixChanged(RectF rect);
}
