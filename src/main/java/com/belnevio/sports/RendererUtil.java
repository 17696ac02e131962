/*
 * Provides a static setVolume hook that takes an ExoPlayer renderer and a volume level.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererUtil {
    // 空实现，不做任何处理
    public static void setVolume(Renderer renderer, float volume) throws ExoPlaybackException {
    }
}
