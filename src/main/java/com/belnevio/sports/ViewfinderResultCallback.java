/*
 * Holds one ViewfinderView fixed at construction. Every reported point goes straight to
 * addPossibleResultPoint, with no filtering and no thread switch.
 */
package com.belnevio.sports;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.uuzuche.lib_zxing.view.ViewfinderView;

/**
 * Forwards possible result points found by ZXing to the viewfinder view.
 */
public final class ViewfinderResultCallback implements ResultPointCallback {
    private final ViewfinderView viewfinderView;

    public ViewfinderResultCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
