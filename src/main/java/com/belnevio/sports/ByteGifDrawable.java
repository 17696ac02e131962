package com.belnevio.sports;

import androidx.annotation.NonNull;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Passes the byte array to the GifDrawable constructor unchanged. An IOException from it propagates to the
 * caller.
 */
public class ByteGifDrawable extends GifDrawable {
   public ByteGifDrawable(@NonNull byte[] bytes) throws IOException {
      super(bytes);
   }
}
