/*
 * Contract for supplying a Surface together with a drawing CountDownLatch.
 */
package com.belnevio.sports;

import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public interface SurfaceProvider {

    Surface getSurface();

    CountDownLatch getDrawLatch();
}
