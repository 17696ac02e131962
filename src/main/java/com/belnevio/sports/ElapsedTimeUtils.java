package com.belnevio.sports;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ElapsedTimeUtils {
  /**
   * Nano time is really a relative time. Use this to convert nanos to millis when we don't care
   * exactly when it was right now.
   */
  private static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long nanoTime() {
    // Elapsed realtime also counts time spent in deep sleep, unlike System.nanoTime.
    return SystemClock.elapsedRealtimeNanos();
  }

  public static double elapsedMillis(long startTimeNanos) {
    // Example: a start 2,500,000 ns before now gives 2.5 ms.
    return (nanoTime() - startTimeNanos) * NANOS_TO_MILLIS;
  }
}
