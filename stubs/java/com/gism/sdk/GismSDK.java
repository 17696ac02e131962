// Stand-in for the Gism (UC ad attribution) SDK (not served): ads and attribution are not rebuilt;
// reports are dropped and no OAID is had.
package com.gism.sdk;

public class GismSDK {

    public static void debug() {
    }

    public static void init(GismConfig config) {
    }

    public static void onLaunchApp() {
    }

    public static void onExitApp() {
    }

    public static void onEvent(GismEventBuilder.Event event) {
    }

    /** callback: the code's own OAID callback; this device has none to give it. */
    public static void getOaid(Object callback) {
    }
}
