/*
 * Callback for two items swapping places, given both items and the starting position from.
 */
package com.belnevio.sports;

public interface ItemSwapListener {

    void onItemSwapped(SwapItem fromHolder, SwapItem toHolder, int from);
}
