// Stand-in for the push SDK's start-up call (the vendor push SDK is not served): no push channel on this
// host. openActivity records the screen a tapped notification opens, the app id and the debug flag, and
// opens no connection.
package com.belnevio.sports;

import android.app.Activity;
import android.app.Application;

public final class ActivityLauncher {

    private static volatile Class<? extends Activity> notificationTarget;
    private static volatile String appId;
    private static volatile boolean debug;

    private ActivityLauncher() {
    }

    public static void openActivity(Application application, Class<? extends Activity> target, String id, boolean debugMode) {
        notificationTarget = target;
        appId = id;
        debug = debugMode;
    }
}
