/*
 * Checks connectivity through the system ConnectivityManager: whether any active network is
 * available, and whether the Wi-Fi network is connected. Both return false for a null context or
 * when the service can't be obtained.
 */
package com.belnevio.sports;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils2 {
    public static boolean isNetworkConnected(Context context) {
        boolean bool = false;
        if (context == null)
            return false;
        // The service is fetched from the application context; "connectivity" is the value of
        // Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // isAvailable, not isConnected, decides the result, so an active network that is available
        // but not yet connected counts as true.
        if (networkInfo != null && networkInfo.isAvailable())
            bool = true;
        return bool;
    }

    public static boolean isWifiConnected(Context context) {
        if (context == null)
            return false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager == null)
            return false;
        // 1 is ConnectivityManager.TYPE_WIFI. This checks whether Wi-Fi is connected, not whether
        // Wi-Fi is the active network.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        if (networkInfo != null)
            return networkInfo.isConnected();
        return false;
    }
}
