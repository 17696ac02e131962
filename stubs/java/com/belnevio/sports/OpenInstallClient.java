// Stand-in for the OpenInstall SDK's entry points (the SDK is not served): no install attribution on
// this host. fetchInstallData answers at once with install data that names no channel (as the SDK does
// for an install that came through no tracked link); init and release hold no state.
package com.belnevio.sports;

import android.content.Context;

public final class OpenInstallClient {

    private OpenInstallClient() {
    }

    public static void init(Context context) {
    }

    public static void fetchInstallData(InstallDataListener listener) {
        if (listener != null) {
            listener.onInstallData(new InstallData(""));
        }
    }

    public static void release() {
    }
}
