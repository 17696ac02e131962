/*
 * Gives static entry points for four ExoPlayer ads-loader events: ad tap, ad click, ad load error
 * and ad playback-state update. Each method takes the listener and the event data, but its body is
 * empty, so calling it has no effect.
 */
package com.belnevio.sports;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsListenerStubs {
    public static void onAdTapped(AdsLoader.EventListener listener) {
    }

    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException exception, DataSpec dataSpec) {
    }

    public static void onAdPlaybackState(AdsLoader.EventListener listener, AdPlaybackState state) {
    }

    public static void onAdClicked(AdsLoader.EventListener listener) {
    }

}
