/*
 * Blends two ARGB colors in linear light instead of directly on the stored sRGB values. The red,
 * green and blue channels are decoded with the standard sRGB transfer curve, mixed, and then
 * re-encoded. Alpha is mixed linearly as is.
 */
package com.belnevio.sports;

public class ColorBlender {
   private static float toLinear(float value) {
      float result;
      if (value <= 0.04045F) {
         result = value / 12.92F;
      } else {
         result = (float)Math.pow((double)((value + 0.055F) / 1.055F), 2.4000000953674316D);
      }

      return result;
   }

   private static float toSrgb(float value) {
      float result;
      if (value <= 0.0031308F) {
         result = value * 12.92F;
      } else {
         result = (float)(1.0549999475479126D * Math.pow((double)value, 0.4166666567325592D) - 0.054999999701976776D);
      }

      return result;
   }

   /**
    * A fraction of 0 returns the start color and 1 the end color. For example, 0.5 between black
    * and white mixes linear 0 and 1 to 0.5, which re-encodes to about 0.735, times 255 = 188 per
    * channel, not 128. Fractions outside 0..1 are not clamped.
    */
   public static int interpolateColor(float fraction, int startColor, int endColor) {
      float alpha = (float)(startColor >> 24 & 255) / 255.0F;
      float red = toLinear((float)(startColor >> 16 & 255) / 255.0F);
      float green = toLinear((float)(startColor >> 8 & 255) / 255.0F);
      float blue = toLinear((float)(startColor & 255) / 255.0F);
      float endRed = toLinear((float)(endColor >> 16 & 255) / 255.0F);
      float endGreen = toLinear((float)(endColor >> 8 & 255) / 255.0F);
      float endBlue = toLinear((float)(endColor & 255) / 255.0F);
      green += (endGreen - green) * fraction;
      blue += (endBlue - blue) * fraction;
      alpha += ((float)(endColor >> 24 & 255) / 255.0F - alpha) * fraction;
      return Math.round(alpha * 255.0F) << 24 | Math.round(toSrgb(red + (endRed - red) * fraction) * 255.0F) << 16 | Math.round(toSrgb(green) * 255.0F) << 8 | Math.round(toSrgb(blue) * 255.0F);
   }
}
