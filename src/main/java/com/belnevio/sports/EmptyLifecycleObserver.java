/*
 * Implements ConnectivityObserver with onStart, onStop and onDestroy all doing nothing.
 */
package com.belnevio.sports;

class EmptyLifecycleObserver implements ConnectivityObserver {
    @Override
    public void onDestroy() {}

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {}
}
