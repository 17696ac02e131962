/*
 * Declares callbacks for viewport changes, for animated viewport moves with a duration, for point
 * selection through an ActionListener2, and for invalidation.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.model.Viewport;

/**
 * A listener for chart viewport changes.
 */
public interface ChartViewportListener {

   void onViewportChanged(Viewport current, Viewport target);

   void onViewportAnimated(Viewport current, Viewport target, long duration);

   void onSelectedPoint(ActionListener2 listener);

   void onInvalidate();
}
