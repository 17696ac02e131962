/*
 * Stand-in for ExoPlayer (not served): media metadata and its entries (types only).
 */
package com.google.android.exoplayer2.metadata;

public final class Metadata {
    public interface Entry {
    }
}
