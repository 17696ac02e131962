/*
 * Callback pair reporting whether a connection attempt succeeded or failed.
 */
package com.belnevio.sports;

public interface ConnectionListener {
    void onConnected();

    void onConnectFailed();
}
