/*
 * Extends LifecycleListener2 and nests a listener that is told whether connectivity is present.
 */
package com.belnevio.sports;

public interface ConnectivityObserver extends LifecycleListener2 {
    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
