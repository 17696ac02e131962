// Stand-in for androidx.core.location.LocationListenerCompat (core 1.7+, the served core 1.3.2 lacks it): a LocationListener whose status callbacks default to nothing.
package androidx.core.location;

import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LocationListenerCompat extends LocationListener {

    @Override
    default void onStatusChanged(@NonNull String provider, int status, @Nullable Bundle extras) {
    }

    @Override
    default void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    default void onProviderDisabled(@NonNull String provider) {
    }
}
