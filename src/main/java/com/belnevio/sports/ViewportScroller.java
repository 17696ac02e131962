/*
 * Handles fling and drag scrolling of a hellocharts chart. It converts between viewport units and
 * the pixel size of the maximum viewport that ViewportRenderer reports, and moves the chart by
 * calling setViewportOrigin. fling starts a ScrollerCompat from the current viewport's pixel
 * offset; the caller then keeps calling computeScroll, which turns the scroller's position back
 * into a viewport origin until it finishes. scroll applies a single drag step directly, and
 * stopScroll halts a running fling.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.core.widget.ScrollerCompat;

import lecho.lib.hellocharts.model.Viewport;

public class ViewportScroller {
   private Viewport viewport = new Viewport();
   /**
    * Reused buffer that computeMaxViewportPixels fills with the maximum viewport's size in pixels.
    */
   private Point point = new Point();
   private ScrollerCompat scroller;

   public ViewportScroller(Context context) {
      this.scroller = ScrollerCompat.create(context);
   }

   /**
    * Returns false once the scroller has finished, so the caller stops asking for frames. While it
    * runs, for example with max viewport 0..100 wide over 1000 px and currX 250, left becomes 0 +
    * 100*250/1000 = 25. Y is subtracted from top because viewport top values decrease downward.
    */
   public boolean computeScroll(ViewportRenderer renderer) {
      if (this.scroller.computeScrollOffset()) {
         Viewport maxViewport = renderer.getMaxViewport();
         renderer.computeMaxViewportPixels(this.point);
         float left = maxViewport.left;
         float currX = (float)this.scroller.getCurrX();
         left += maxViewport.width() * currX / this.point.x;
         float top = maxViewport.top;
         float currY = (float)this.scroller.getCurrY();
         renderer.setViewportOrigin(left, top - maxViewport.height() * currY / this.point.y);
         return true;
      } else {
         return false;
      }
   }

   /**
    * The start offset is the current viewport's distance from the max viewport's top-left, in
    * pixels; for example, left 25 in a 100-wide max spread over 1000 px gives startX 250. The
    * fling range runs from 0 to the pixel size minus the content size, plus 1.
    */
   public boolean fling(int velocityX, int velocityY, ViewportRenderer renderer) {
      renderer.computeMaxViewportPixels(this.point);
      this.viewport.set(renderer.getCurrentViewport());
      int startX = (int)(this.point.x * (this.viewport.left - renderer.getMaxViewport().left) / renderer.getMaxViewport().width());
      int startY = (int)(this.point.y * (renderer.getMaxViewport().top - this.viewport.top) / renderer.getMaxViewport().height());
      this.scroller.abortAnimation();
      int width = renderer.getContentRect().width();
      int height = renderer.getContentRect().height();
      this.scroller.fling(startX, startY, velocityX, velocityY, 0, this.point.x - width + 1, 0, this.point.y - height + 1);
      return true;
   }

   /**
    * Moves only when some axis can still move in the drag direction; both offsets are then applied
    * together. Pixels convert to viewport units by visible width over content width; for example,
    * distanceX 50 with width 10 over 500 px shifts left by 1. Y is negated for the inverted axis,
    * and result reports which axes could move.
    */
   public boolean scroll(ViewportRenderer renderer, float distanceX, float distanceY, ViewportScroller.ScrollResult result) {
      Viewport maxViewport = renderer.getMaxViewport();
      Viewport visibleViewport = renderer.getViewport();
      Viewport currentViewport = renderer.getCurrentViewport();
      Rect contentRect = renderer.getContentRect();
      boolean canScrollLeft = currentViewport.left > maxViewport.left;
      boolean canScrollRight = currentViewport.right < maxViewport.right;
      boolean canScrollTop = currentViewport.top < maxViewport.top;
      boolean canScrollBottom = currentViewport.bottom > maxViewport.bottom;

      boolean horizontal = canScrollLeft && distanceX <= 0.0F || canScrollRight && distanceX >= 0.0F;
      boolean vertical = canScrollTop && distanceY <= 0.0F || canScrollBottom && distanceY >= 0.0F;

      if (horizontal || vertical) {
         renderer.computeMaxViewportPixels(this.point);
         float offsetX = distanceX * visibleViewport.width() / contentRect.width();
         float offsetY = -distanceY * visibleViewport.height() / contentRect.height();
         renderer.setViewportOrigin(currentViewport.left + offsetX, currentViewport.top + offsetY);
      }

      result.horizontal = horizontal;
      result.vertical = vertical;
      return horizontal || vertical;
   }

   /**
    * Aborts any fling and snapshots the current viewport; always returns true.
    */
   public boolean stopScroll(ViewportRenderer renderer) {
      this.scroller.abortAnimation();
      this.viewport.set(renderer.getCurrentViewport());
      return true;
   }

   public static class ScrollResult {
      public boolean horizontal;
      public boolean vertical;
   }
}
