package com.belnevio.sports;

import androidx.annotation.NonNull;

import java.io.IOException;

import pl.droidsonroids.gif.b;

/**
 * Passes the byte array to the b constructor unchanged. An IOException from it propagates to the
 * caller.
 */
public class ByteGifDrawable extends b {
   public ByteGifDrawable(@NonNull byte[] bytes) throws IOException {
      super(bytes);
   }
}
