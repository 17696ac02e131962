/*
 * Stand-in for ExoPlayer (not served): a data source (a type only).
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
}
