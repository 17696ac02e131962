/*
 * Stand-in for ExoPlayer (not served): the selections of a player (a type only).
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
