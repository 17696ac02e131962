// Stand-in for the statistics SDK's network set-up (the vendor SDK is not served): nothing is sent from
// this host. initNetwork only marks the SDK as set up.
package com.belnevio.sports;

import android.app.Application;

public final class ServerConfig {

    private static volatile boolean initialized;

    private ServerConfig() {
    }

    public static void initNetwork(Application application) {
        initialized = application != null;
    }
}
