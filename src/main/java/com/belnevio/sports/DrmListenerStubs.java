/*
 * Provides two static hooks that take a DRM session listener and do nothing with it, so calls to
 * them have no effect.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

/** Empty DRM listener hooks. */
public final class DrmListenerStubs {

    public static void attachDrmListener(DefaultDrmSessionEventListener listener) {
    }

    public static void detachDrmListener(DefaultDrmSessionEventListener listener) {
    }
}
