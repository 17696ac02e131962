package com.belnevio.sports;

/**
 * Single-method callback that hands back an AnimationLogger result.
 */
public interface ResultCallback {
    void onResult(AnimationLogger animationLogger);
}
