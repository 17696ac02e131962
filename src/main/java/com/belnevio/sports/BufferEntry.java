/*
 * Sizes a GifDrawable2 entry as its byte array length plus its first frame's bitmap allocation;
 * recycling stops it and then releases it.
 */
package com.belnevio.sports;

public class BufferEntry extends SizedEntry<GifDrawable2> {
   public BufferEntry(GifDrawable2 value) {
      super(value);
   }

   @Override
   public int getSize() {
      return this.value.getBytes().length + BitmapUtils.getAllocationSize(this.value.getFirstFrame());
   }

   @Override
   public void recycle() {
      this.value.stop();
      this.value.release();
   }
}
