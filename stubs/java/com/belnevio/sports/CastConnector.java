// Stand-in for the cast SDK's connection to a receiver (the Lebo SDK is not served): only the listener the
// code implements (PlayConnectCallback), told the connection's status once a receiver answers.
package com.belnevio.sports;

public class CastConnector {

    public interface ConnectListener {
        void onConnectStatus(int status, boolean flag);
    }
}
