/*
 * Stand-in for ExoPlayer (not served): the DRM session listener (a type only).
 */
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
}
