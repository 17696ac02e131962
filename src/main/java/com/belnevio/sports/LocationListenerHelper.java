/*
 * Three static methods that accept a LocationListenerCompat plus provider details and have empty
 * bodies. Calling them notifies nothing and leaves the listener untouched.
 */
package com.belnevio.sports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

/**
 * 位置监听助手类
 */
public final class LocationListenerHelper {

    public static void notifyProviderEnabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyStatusChanged(LocationListenerCompat listener, @NonNull String provider, int status, @Nullable Bundle extras) {
    }
}
