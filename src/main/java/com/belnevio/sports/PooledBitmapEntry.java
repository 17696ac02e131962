/*
 * Wraps a PooledBitmap sized by its bitmap's allocation. Recycling hands that bitmap back to the
 * supplied BitmapPool2.
 */
package com.belnevio.sports;

public class PooledBitmapEntry extends SizedEntry<PooledBitmap> {
   private final BitmapPool2 pool;

   public PooledBitmapEntry(PooledBitmap value, BitmapPool2 pool) {
      super(value);
      this.pool = pool;
   }

   @Override
   public int getSize() {
      return BitmapUtils.getAllocationSize(this.value.getBitmap());
   }

   @Override
   public void recycle() {
      this.pool.put(this.value.getBitmap());
   }
}
