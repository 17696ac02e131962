// Stand-in for the Kuaishou ad attribution SDK (not served): attribution is not rebuilt; reports are dropped.
package com.kwai.monitor.log;

public class TurboAgent {

    public static void init(TurboConfig config) {
    }

    public static void onAppActive() {
    }

    public static void onNextDayStay() {
    }
}
